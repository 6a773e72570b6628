/*
 * A generic list row holding its text, selection and header flags, a description and a value. A
 * click on it posts a SimpleTextRowClickedEvent carrying the row on the shared bus.
 */
package com.ralvenor.www.shared.viewmodels;

import android.view.View;

import com.ralvenor.www.shared.activities.RalveNorSharedBaseActivity;
import com.ralvenor.www.shared.events.SimpleTextRowClickedEvent;

public class SimpleTextRowViewmodel extends RalveNorSharedBaseViewmodel {
	public String text;
	public boolean isHeader;
	public boolean isSelected;
	public String description;
	public Object value;
	public boolean showChevron = true;
	public boolean isSimple = true;

	public SimpleTextRowViewmodel(String text, boolean selected, boolean header, RalveNorSharedBaseActivity context) {
		super(context);
		this.text = text;
		this.isHeader = header;
		this.isSelected = selected;
		// A header keeps only its first letter, uppercased; "apple" becomes "A". The text must be
		// non-null and non-empty here.
		if (this.isHeader) {
			this.text = "" + text.toUpperCase().subSequence(0, 1).charAt(0);
		}
	}

	public void onClick(View view) {
		eventBus.post(new SimpleTextRowClickedEvent(this));
	}
}
