/*
 * Holds a province with an id, a name and its list of cities, forming the top of the province,
 * city and district tree.
 */
package com.zendetec.personal.model;

import java.util.List;

/**
 * 省份及其城市
 */
public class ProvinceModel {
    private int id;
    private String name;
    /**
     * This stays null until setCityList is called.
     */
    private List<CityModel> cityList;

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

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
