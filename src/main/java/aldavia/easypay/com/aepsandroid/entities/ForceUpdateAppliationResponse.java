package aldavia.easypay.com.aepsandroid.entities;

/**
 * The version part of the getconfig answer (appVersion, isForceUpdate "true"/"false"), kept in
 * AEPSApplication.appVersionInfo. Java with bean accessors because callers read the flag both as
 * DATA.isForceUpdate and DATA.isForceUpdate().
 */
public class ForceUpdateAppliationResponse {

    public Data DATA = new Data();

    public static class Data {
        private String appVersion;
        private String forceUpdate;

        public String getAppVersion() { return appVersion; }
        public void setAppVersion(String value) { appVersion = value; }
        public String getForceUpdate() { return forceUpdate; }
        public void setForceUpdate(String value) { forceUpdate = value; }
        public String isForceUpdate() { return forceUpdate; }
    }
}
