package app.whatsapp.scan;

/**
 * Entry point of the fragment component for the WhatsApp clean-in-progress screen:
 * WhatsappCleanInProgressFragmentBase casts generatedComponent() to it before reading the
 * component's providers.
 */
public interface CleanInProgressHost {
}
