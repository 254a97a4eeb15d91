package com.dorvobex.purplesdk.sdknums;

/**
 * Content type of the media-management history and custom-category rows; type is the value stored
 * in their content type columns.
 */
public enum PSContentType {
    SERIES("series"),
    MOVIE("movie"),
    LIVE_TV("live_tv");

    public final String type;

    PSContentType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
