package region;

/** Region of the cloud-scan service; SwitchingProvider maps each one to its host. */
public enum ServerRegion {
    /**
     * A new region also needs its host in SwitchingProvider.
     */
    INTL,
    CHN,
    BAIDU
}
