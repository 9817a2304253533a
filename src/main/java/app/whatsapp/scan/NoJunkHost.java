package app.whatsapp.scan;

/**
 * Entry point of the fragment component for the WhatsApp no-junk screen: WhatsappNoJunkFragmentBase
 * casts generatedComponent() to it before reading the component's providers.
 */
public interface NoJunkHost {
}
