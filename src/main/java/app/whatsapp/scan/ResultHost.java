package app.whatsapp.scan;

/**
 * Entry point of the fragment component for the WhatsApp result screen: the fragment component
 * implements it, and WhatsappResultFragmentBase casts generatedComponent() to it before reading
 * the component's providers.
 */
public interface ResultHost {
}
