package aldavia.easypay.com.aepsandroid.entities;

/**
 * Query values of a Geocoding API reverse lookup (maps/api/geocode/json): sensor, key and
 * latlng as "lat,lng". Java with bean accessors, because callers use both
 * request.setLatlng(...) and request.latlng = ...
 */
public class GoogleRequestAddress {

    private String sensor = "";
    private String key = "";
    private String latlng = "";

    public String getSensor() {
        return sensor;
    }

    public void setSensor(String sensor) {
        this.sensor = sensor;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLatlng() {
        return latlng;
    }

    public void setLatlng(String latlng) {
        this.latlng = latlng;
    }

    @Override
    public String toString() {
        return "GoogleRequestAddress(sensor=" + sensor + ", latlng=" + latlng + ")";
    }
}
