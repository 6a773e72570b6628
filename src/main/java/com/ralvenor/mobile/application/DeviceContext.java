/*
 * Reports device and app facts to the shared layer and keeps process-wide lookup data in static
 * fields. Vehicle types, sub-type icons, makes and colors sit in static collections that start
 * empty and are filled elsewhere. The static lookup methods scan them, so they find nothing until
 * that happens. Instance methods answer from Build, Locale and Firebase.
 */
package com.ralvenor.mobile.application;

import android.os.Build;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ralvenor.www.apiclient.formatters.IconItem;
import com.ralvenor.www.apiclient.formatters.VehicleColor;
import com.ralvenor.www.apiclient.formatters.VehicleMake;
import com.ralvenor.www.apiclient.formatters.VehicleType;
import com.ralvenor.www.shared.application.DeviceContextShared;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeviceContext extends DeviceContextShared {
    /**
     * Static, so it is shared by every DeviceContext and lives for the whole process; null until
     * assigned.
     */
    public static Credential credential;

    public static Credential credentialHint;

    public static List<VehicleType> vehicleTypes = new ArrayList<>();

    /**
     * Keyed by vehicle type id; getVehicleSubTypes reads the list stored under the id of the type
     * it resolves.
     */
    public static Map<Integer, List<IconItem>> vehicleSubTypes = new HashMap<>();

    public static List<VehicleMake> vehicleMakeList = new ArrayList<>();

    public static Map<String, VehicleMake> vehicleMakes = new HashMap<>();

    public static List<VehicleColor> vehicleColorList = new ArrayList<>();

    public static Map<String, VehicleColor> vehicleColors = new HashMap<>();

    public static int currentSelectedVehicleId = 0;

    public static boolean credentialSavePending = false;

    public static boolean isSmartLockEnabled = true;

    public static GoogleSignInAccount googleSignInAccount;

    public DeviceContext(RalveNorApplication application) {
        super(application);
    }

    @Override
    public String getAppVersionName() {
        return "4.4.8";
    }

    @Override
    public int getAppVersionCode() {
        return 103;
    }

    @Override
    public String getDeviceName() {
        // Joins brand and model with one space, so brand X and model Y give "X Y"; getDeviceModel
        // builds the same string.
        return Build.BRAND + " " + Build.MODEL;
    }

    @Override
    public String getGoogleAndroidProjectId() {
        return "YOUR_GOOGLE_PROJECT_ID";
    }

    @Override
    public String getFCMServerRegistrationId() {
        // Returns the current Firebase Instance ID token, which can be null before one has been
        // issued.
        return FirebaseInstanceId.getInstance().getToken();
    }

    @Override
    public int getOSType() {
        return 1;
    }

    @Override
    public String getDeviceModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    @Override
    public String getDeviceOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getLocale() {
        // Uses Locale.toString, so English in the US gives "en_US" rather than a hyphenated
        // language tag.
        if (Locale.getDefault() != null)
            return Locale.getDefault().toString();

        return "";
    }

    // Falls back to a placeholder type with id 0 when no known type matches.
    public static VehicleType getVehicleType(int id) {
        // A fresh placeholder is built on each call, so edits to a returned placeholder never
        // touch vehicleTypes. For example, with types 1 and 2 loaded, an id of 7 yields id 0,
        // requirements 3 and an empty name.
        VehicleType vehicleType = new VehicleType();

        vehicleType.setId(0);

        vehicleType.setRequirements(3);

        vehicleType.setName("");

        for (VehicleType vt : DeviceContext.vehicleTypes) {
            // Integer equals compares values, so the int id matches by number; the first match in
            // list order wins.
            if (vt.getId().equals(id)) {
                vehicleType = vt;

                break;
            }
        }

        return vehicleType;
    }

    /**
     * Unlike the id lookup, this returns null when no name matches, so callers must check; with
     * duplicate names the first in list order is returned.
     */
    public static VehicleType getVehicleType(String vehicleTypeName) {
        VehicleType vehicleType = null;

        for (VehicleType vt : DeviceContext.vehicleTypes) {
            if (vt.getName().equals(vehicleTypeName)) {
                vehicleType = vt;

                break;
            }
        }

        return vehicleType;
    }

    /**
     * Finds the sub-type of the vehicle type with the given id by its name. Returns null when no
     * sub-type icon has the given name.
     */
    public static IconItem getVehicleSubTypes(int vehicleTypeId, String vehicleTypeImageName) {
        IconItem result = null;

        // The id lookup never returns null, so an unknown type id resolves to the placeholder and
        // the sub-type map is then read under id 0.
        VehicleType vehicleType = getVehicleType(vehicleTypeId);

        if (vehicleType != null) {
            List<IconItem> ilist = DeviceContext.vehicleSubTypes.get(vehicleType.getId());

            if (ilist == null)
                return result;

            for (IconItem it : ilist) {
                if (it.getName().equals(vehicleTypeImageName)) {
                    result = it;

                    break;
                }
            }
        }

        return result;
    }
}
