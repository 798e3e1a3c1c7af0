/*
 * Stand-in for the IndoorAtlas SDK (not served by any registry): a region (floor plan or venue) that the
 * device enters or leaves. Regions are equal when type and id are equal.
 */
package com.indooratlas.android.sdk;

public class IARegion {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_FLOOR_PLAN = 1;
    public static final int TYPE_VENUE = 2;

    private final int type;
    private final String id;

    public IARegion(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public static IARegion floorPlan(String id) {
        return new IARegion(TYPE_FLOOR_PLAN, id);
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IARegion)) return false;
        IARegion other = (IARegion) o;
        return type == other.type && (id == null ? other.id == null : id.equals(other.id));
    }

    @Override
    public int hashCode() {
        return 31 * type + (id == null ? 0 : id.hashCode());
    }

    @Override
    public String toString() {
        return "IARegion{type=" + type + ", id=" + id + "}";
    }

    public interface Listener {
        void onEnterRegion(IARegion region);

        void onExitRegion(IARegion region);
    }
}
