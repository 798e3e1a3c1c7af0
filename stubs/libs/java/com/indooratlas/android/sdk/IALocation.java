/*
 * Stand-in for the IndoorAtlas SDK (not served by any registry): an indoor position (WGS84 latitude and
 * longitude, accuracy in metres, bearing in degrees, floor level). Built with IALocation.Builder.
 */
package com.indooratlas.android.sdk;

import android.location.Location;

public class IALocation {
    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final float bearing;
    private final int floorLevel;

    private IALocation(Builder b) {
        latitude = b.latitude;
        longitude = b.longitude;
        accuracy = b.accuracy;
        bearing = b.bearing;
        floorLevel = b.floorLevel;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getBearing() {
        return bearing;
    }

    public int getFloorLevel() {
        return floorLevel;
    }

    /** The same position as a platform Location (provider "IndoorAtlas"). */
    public Location toLocation() {
        Location location = new Location("IndoorAtlas");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setBearing(bearing);
        // This stub keeps no fix time, so the Location gets the moment toLocation is called,
        // unlike the SDK's IALocation, which carries its own time (getTime).
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Override
    public String toString() {
        return "IALocation{" + latitude + "," + longitude + ", floor " + floorLevel + ", accuracy " + accuracy + "}";
    }

    public static class Builder {
        private double latitude;
        private double longitude;
        private float accuracy;
        private float bearing;
        private int floorLevel;

        public Builder withLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder withLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder withAccuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder withBearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public Builder withFloorLevel(int floorLevel) {
            this.floorLevel = floorLevel;
            return this;
        }

        public IALocation build() {
            return new IALocation(this);
        }
    }
}
