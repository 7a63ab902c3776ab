/*
 * Product detail record: an int type, prices as strings and a list of slider image URLs.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class ProductDetailsInfo {
    public String id;
    public int type;
    public String productName;
    public String image;
    public String price;
    public String otPrice;
    public String description;
    public List<String> sliderImage;
    public String productInfo;
}
