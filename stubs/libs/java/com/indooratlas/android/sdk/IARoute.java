/*
 * Stand-in for the IndoorAtlas SDK (not served by any registry): a wayfinding route as legs between
 * points (latitude, longitude, floor). The stand-in never computes routes; the class only carries them.
 */
package com.indooratlas.android.sdk;

public class IARoute {
    public static class Point {
        private final double latitude;
        private final double longitude;
        private final int floor;

        public Point(double latitude, double longitude, int floor) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.floor = floor;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getFloor() {
            return floor;
        }
    }

    public static class Leg {
        private final Point begin;
        private final Point end;

        public Leg(Point begin, Point end) {
            this.begin = begin;
            this.end = end;
        }

        public Point getBegin() {
            return begin;
        }

        public Point getEnd() {
            return end;
        }
    }
}
