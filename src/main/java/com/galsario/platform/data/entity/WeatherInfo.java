/*
 * Holds the current temperature, the report time and the weather text as plain, unparsed strings.
 */
package com.galsario.platform.data.entity;

/**
 * 实时天气
 */
public class WeatherInfo {

    public String temperature;
    public String reporttime;
    public String weather;
}
