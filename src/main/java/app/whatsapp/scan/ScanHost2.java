package app.whatsapp.scan;

/**
 * Entry point of the fragment component for the WhatsApp scanning screen: the fragment component
 * implements it, and WhatsappScanningFragmentBase casts generatedComponent() to it before reading
 * the component's providers.
 */
public interface ScanHost2 {
}
