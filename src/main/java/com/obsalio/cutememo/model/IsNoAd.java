package com.obsalio.cutememo.model;

/**
 * Listener to check if user paid for noad or not.
 */
public interface IsNoAd {
    /**
     * Get result without ad
     * @param noAd true: no ad users
     *             false: ads user
     */
    void resuleNoAd(boolean noAd);
}
