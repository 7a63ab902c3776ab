/*
 * Three-level region tree for a wheel picker: a province holds cities, and each city holds a list
 * of area names. Provinces implement the XUI IPickerViewItem, so the picker shows the province
 * name.
 */
package com.galsario.platform.data.entity;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.util.List;

public class ProvinceInfo implements IPickerViewItem {

    public String name;
    public List<City> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The getter and setter are named CityList but read and write the field city.
     */
    public List<City> getCityList() {
        return city;
    }

    public void setCityList(List<City> city) {
        this.city = city;
    }

    //这个用来显示在PickerView上面的字符串,PickerView会通过IPickerViewItem获取getPickerViewText方法显示出来。
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    /**
     * Cities do not implement IPickerViewItem; their name and areas are read through plain
     * getters.
     */
    public static class City {

        public String name;
        public List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
