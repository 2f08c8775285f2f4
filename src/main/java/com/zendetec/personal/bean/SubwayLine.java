/*
 * A subway line with an id, a name and its station list. setStationList stores the list reference
 * it is given, so any later change to that list is visible through getStationList.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 地铁线路及其站点
 */
public class SubwayLine {
    private int id;
    private String name;
    private List<Station> stationList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Station> getStationList() {
        return stationList;
    }

    public void setStationList(List<Station> stationList) {
        this.stationList = stationList;
    }
}
