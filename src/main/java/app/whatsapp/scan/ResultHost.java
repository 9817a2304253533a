package app.whatsapp.scan;

/**
 * Entry point of the fragment component for the WhatsApp result screen: the fragment component
 * implements it, and WhatsappResultFragmentBase casts generatedComponent() to it before reading
 * the component's providers. The same component serves the clean-in-progress and no-junk
 * screens, so it is their entry point too.
 */
public interface ResultHost extends CleanInProgressHost, NoJunkHost {
}
