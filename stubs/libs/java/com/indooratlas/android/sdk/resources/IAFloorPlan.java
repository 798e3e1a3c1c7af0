/*
 * Stand-in for the IndoorAtlas SDK (not served by any registry): a floor plan. The app only names the
 * type (a parameter of an unused method), so the stand-in has no members.
 */
package com.indooratlas.android.sdk.resources;

public class IAFloorPlan {
}
