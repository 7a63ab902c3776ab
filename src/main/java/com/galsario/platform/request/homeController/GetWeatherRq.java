package com.galsario.platform.request.homeController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 实时天气
 */
public class GetWeatherRq extends BasicsRequest {
    //城市编码（adcode）
    public String city;

    public GetWeatherRq(String city) {
        super();
        this.city = city;
    }

    @Override
    public String getRequestUrl() {
        // Relative path with no leading slash, like every other request path here.
        return "home/getWeather";
    }
}
