// Stand-in for Play services' Credentials API Credential (play-services-auth stand-in: no Google account
// here). A credential holds what its Builder was given; no ID tokens or hint names are issued.
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public final class Credential implements Parcelable {
    public static final String EXTRA_KEY = "com.google.android.gms.credentials.Credential";

    private final String id;
    private final String password;
    private final String accountType;
    private final String name;
    private final Uri profilePictureUri;

    private Credential(String id, String password, String accountType, String name, Uri profilePictureUri) {
        this.id = id;
        this.password = password;
        this.accountType = accountType;
        this.name = name;
        this.profilePictureUri = profilePictureUri;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getName() {
        return name;
    }

    /** Only a hint picker fills this; there is none here. */
    public String getGivenName() {
        return null;
    }

    /** Only a hint picker fills this; there is none here. */
    public String getFamilyName() {
        return null;
    }

    /** Only the sign-in service issues ID tokens; there is none here. */
    public List<IdToken> getIdTokens() {
        return Collections.emptyList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(password);
        dest.writeString(accountType);
        dest.writeString(name);
        dest.writeParcelable(profilePictureUri, flags);
    }

    public static final Parcelable.Creator<Credential> CREATOR = new Parcelable.Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel in) {
            return new Credential(in.readString(), in.readString(), in.readString(), in.readString(),
                    (Uri) in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };

    public static final class Builder {
        private final String id;
        private String password;
        private String accountType;
        private String name;
        private Uri profilePictureUri;

        public Builder(String id) {
            this.id = id;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setAccountType(String accountType) {
            this.accountType = accountType;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setProfilePictureUri(Uri profilePictureUri) {
            this.profilePictureUri = profilePictureUri;
            return this;
        }

        /**
         * Builds with both a password and an account type set, or with neither, whereas Play
         * services accepts exactly one of the two.
         */
        public Credential build() {
            return new Credential(id, password, accountType, name, profilePictureUri);
        }
    }
}
