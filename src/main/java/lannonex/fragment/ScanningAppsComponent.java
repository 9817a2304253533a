package lannonex.fragment;

/**
 * Hilt's generated entry-point marker for the ScanningApps fragment, kept on the fragment
 * component (app.core.FragmentComponent implements it). It declares no methods.
 */
public interface ScanningAppsComponent {
}
