package com.alrino.sirirajconnect.features.indoor;

import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.IndoorLevel;
import com.indooratlas.android.sdk.IALocation;

import java.util.List;
import java.util.Locale;

/**
 * Matches the IndoorAtlas floor level of the last fix with the levels of the indoor building that Google
 * Maps shows, so the map can activate the level the user is on. Google level short names are read as
 * floor numbers: "1", "2" … as they are, "G"/"L"/"M" as 0 and "B1", "B2" … as -1, -2 ….
 */
public class GoogleMapsFloorLevelMatcher {

    private IndoorBuilding building;
    private IALocation location;

    public void setBuilding(IndoorBuilding building) {
        this.building = building;
    }

    public void setIALocation(IALocation location) {
        this.location = location;
    }

    /**
     * The level of the shown building that matches the floor of the last fix, or null when there is no
     * building, no fix or no such level.
     */
    public IndoorLevel findIALocationLevel() {
        if (building == null || location == null) {
            return null;
        }
        List<IndoorLevel> levels = building.getLevels();
        if (levels == null) {
            return null;
        }
        for (IndoorLevel level : levels) {
            Integer floor = floorOf(level);
            if (floor != null && floor == location.getFloorLevel()) {
                return level;
            }
        }
        return null;
    }

    /**
     * True when the last fix is on the level the map shows as active, or when nothing can be compared
     * (no building or no fix), so the dot stays visible outside buildings.
     */
    public boolean isIALocationOnActiveLevel() {
        if (building == null || location == null) {
            return true;
        }
        List<IndoorLevel> levels = building.getLevels();
        int active = building.getActiveLevelIndex();
        if (levels == null || active < 0 || active >= levels.size()) {
            return true;
        }
        Integer floor = floorOf(levels.get(active));
        return floor == null || floor == location.getFloorLevel();
    }

    private static Integer floorOf(IndoorLevel level) {
        Integer floor = parseFloor(level.getShortName());
        return floor != null ? floor : parseFloor(level.getName());
    }

    static Integer parseFloor(String name) {
        if (name == null) {
            return null;
        }
        String s = name.trim().toUpperCase(Locale.ROOT);
        if (s.isEmpty()) {
            return null;
        }
        if (s.equals("G") || s.equals("L") || s.equals("M") || s.equals("GF")) {
            return 0;
        }
        try {
            if (s.startsWith("B")) {
                return -Integer.parseInt(s.substring(1));
            }
            if (s.endsWith("F")) {
                s = s.substring(0, s.length() - 1);
            }
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
