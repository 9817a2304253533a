package consent;

/**
 * Told once consent gathering is over (Google's GoogleMobileAdsConsentManager
 * OnConsentGatheringCompleteListener): the consent info is updated and any required form was
 * shown and dismissed, or the update failed.
 */
public interface ConsentCallback {
    void onConsentGathered();
}
