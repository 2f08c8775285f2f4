/*
 * Holds a city with an id, a name and the list of its districts. It is a plain holder that keeps
 * what its setters are given.
 */
package com.zendetec.personal.model;

import java.util.List;

/**
 * 城市及其区县
 */
public class CityModel {
    private int id;
    private String name;
    /**
     * This stays null until setDistrictList is called.
     */
    private List<DistrictModel> districtList;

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

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
