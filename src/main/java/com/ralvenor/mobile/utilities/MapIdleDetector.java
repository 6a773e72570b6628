package com.ralvenor.mobile.utilities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.events.MapCameraIdleEvent;
import com.ralvenor.mobile.events.MapReadyEvent;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Generates an EventBus event when the map has been idle.
 */
public class MapIdleDetector {
    private EventBus eventBus;

    //Timer to keep track of possible idle event
    private Timer timer;
    private RalveNorBaseActivity context;
    private final int interval;
    private boolean isTracking = false;
    private LatLng updatedPos;
    private boolean enabled = false;

    private Lock stateLock;
    private GoogleMap map;

    /**
     * Registers itself so it receives MapReadyEvent. No idle events can fire until that event sets
     * map.
     */
    public MapIdleDetector(EventBus eventBus, RalveNorBaseActivity context, int interval) {
        this.eventBus = eventBus;
        this.context = context;
        this.interval = interval;
        stateLock = new ReentrantLock();

        this.eventBus.register(this);
    }

    /**
     * Disengage the idle detection timer
     */
    private void disengageTimer() {
        timer.cancel();
        timer = null;
    }

    /**
     * Engage the idle detection timer
     */
    private void engageTimer() {
        // The first tick comes after 100 ms, then one every interval ms, on the Timer's background
        // thread.
        timer = new Timer();

        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                timerElapsed();
            }
        }, 100, interval);
    }

    /**
     * Check to see if the camera moved since the last recorded position.
     */
    private boolean isCameraPositionChanged() {
        LatLng currentPos = map.getCameraPosition().target;

        // Exact double comparison, so any camera movement at all counts as a change.
        return ((updatedPos.longitude != currentPos.longitude) ||
                (updatedPos.latitude != currentPos.latitude));
    }

    /**
     * Camera of the map changed, so engage the idle detector timer.
     */
    private void cameraChanged(CameraPosition update) {
        // Checked first because updatedPos is only set by enable(). Before that,
        // isCameraPositionChanged would dereference null.
        if(!enabled) {
            return;
        }

        stateLock.lock();

        // Each real move records the new position as the baseline. The timer then only reports
        // idle once a full tick passes with no further movement.
        if(isCameraPositionChanged()) {
            isTracking = true; //start the tracking
            updatedPos = map.getCameraPosition().target;

            //Engage if it's not already
            if (timer == null) {
                engageTimer();
            }
        }

        stateLock.unlock();
    }

    /**
     * Idle detection timer triggered.  Check to see if camera moved.
     */
    private void timerElapsed() {
        // The map may only be read on the UI thread, so the check is posted there instead of
        // running on the Timer thread.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!enabled) {
                    return;
                }

                stateLock.lock();

                // Ticks already queued on the UI thread can arrive after the timer was stopped.
                // This guard makes them do nothing.
                if( !isTracking ) {
                    stateLock.unlock();
                    return;
                }
                
                if(!isCameraPositionChanged()) { //map is now idle
                    isTracking = false;
                    // The timer is cleared so the next camera change starts a fresh one. The event
                    // is therefore posted once per period of movement.
                    disengageTimer();
                    MapCameraIdleEvent event = new MapCameraIdleEvent();
                    eventBus.post(event); //let everyone know the map is idle
                }

                stateLock.unlock();
            }
        });
    }

    /**
     * Disable the detection of idle on map.
     */
    public void disable() {
        stateLock.lock();
        enabled = false;
        isTracking = false;
        if (timer != null) {
            disengageTimer();
        }
        stateLock.unlock();
    }

    /**
     * Enable the detection of idle on map.
     */
    public void enable() {
        // Requires onMapReady to have run first, since it reads the map's current camera as the
        // baseline.
        updatedPos = map.getCameraPosition().target;
        enabled = true;
    }

    /**
     * Map ready event.  Overlay the camera listener so we can keep track of updates.
     */
    @Subscribe
    public void onMapReady(MapReadyEvent mapReady) {
        map = mapReady.map;

        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                cameraChanged(cameraPosition);
            }
        });
    }
}
