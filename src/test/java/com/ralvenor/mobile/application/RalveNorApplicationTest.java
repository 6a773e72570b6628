/*
 * Checks that the running application has built its component and injected the user,
 * location-search and notification controllers. The user and location-search controllers must both
 * be registered on one EventBus.
 */
package com.ralvenor.mobile.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralvenor.mobile.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RalveNorApplicationTest extends AppTestCase {

    @Test
    public void startBuildsTheGraphAndInjectsControllersOnOneBus() throws Exception {
        RalveNorApplication app = (RalveNorApplication) RuntimeEnvironment.getApplication();

        assertNotNull(app.getApplicationComponent());
        assertNotNull(app.userController);
        assertNotNull(app.locationSearchController);
        assertNotNull(app.notificationController);

        // field reads a private field by name. The user controller's bus is taken as the shared
        // one, and the search controller must hold the very same instance.
        EventBus bus = field(app.userController, "eventBus");
        assertTrue(bus.isRegistered(app.userController));
        assertTrue(bus.isRegistered(app.locationSearchController));
        assertSame(bus, field(app.locationSearchController, "eventBus"));
    }
}
