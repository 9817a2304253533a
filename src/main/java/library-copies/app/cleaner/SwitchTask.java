/*
 * Returns an object chosen by caseId. Cases 11 and 12 inflate a layout, look up each required
 * child view by id in a fixed order and return a binding built from the views found. If any lookup
 * fails, they throw NullPointerException naming the first missing view. Case 11 takes its
 * LayoutInflater from f.g0, filling that field on first use, while case 12 uses the inflater of
 * the Activity passed as target. Case 13 calls reportFullyDrawn on the target, and both it and any
 * unlisted caseId return null.
 */
package app.cleaner;

// Lines moved verbatim from the R8-merged SwitchTask: the ViewBinding code generated for two lazy
// bindings (inlined bind() bodies of case 11 and 12; the app now calls the bindings' inflate) and
// case 13, androidx.activity.ComponentActivity's reportFullyDrawn lambda (library role, never built by the app).

import bindings.WeatherActivityBinding;

final class SwitchTask {
    /**
     * target is ignored by case 11 and must be an Activity for case 12 and a c.j_2 for case 13,
     * else ClassCastException.
     */
    Object c(Object target, int caseId) {
        switch (caseId) {
            case 11: {
                // The first call that finds g0 null obtains an inflater from f.R(null) and stores
                // it, and later calls reuse the stored one.
                LayoutInflater layoutinflater = f.g0;
                if (layoutinflater == null) {
                    layoutinflater = f.R(null);
                    f.g0 = layoutinflater;
                }
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // unattached root, which becomes the binding's root.
                View view = layoutinflater.inflate(2131558507, null, false);
                // The root must be a ConstraintLayout, else ClassCastException before any child
                // lookup.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                // i tracks the id being looked up, so after a failed lookup it names the missing
                // view. Example: if the progress bar is found but the list is not, i holds the
                // second id and the message names that resource.
                int i = 2131362364;
                ProgressBar progressBar = (ProgressBar) b8.b_2.g(view, 2131362364);
                // Lookups run in order and stop at the first missing view; views after it are not
                // checked.
                if (progressBar != null) {
                    i = 2131362561;
                    RecyclerView recyclerView = (RecyclerView) b8.b_2.g(view, 2131362561);
                    if (recyclerView != null) {
                        // The binding is built only when both child views exist.
                        return new LoadingListBinding(rootLayout, progressBar, recyclerView);
                    }
                }
                // getResourceName turns the failing id into its full resource name for the
                // message, and throws Resources.NotFoundException for an id with no name.
                String resourceName = view.getResources().getResourceName(i);
                // A missing required view is reported as NullPointerException, the same as in case
                // 12.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 12: {
                // Unlike case 11, this case uses the target Activity's own inflater, not the one
                // stored in f.g0.
                android.app.Activity weatherActivity = (android.app.Activity) target;
                // With a null parent and attachToRoot false the unattached layout root is
                // returned, cast to ConstraintLayout only after nine child lookups succeed.
                View view = weatherActivity.getLayoutInflater().inflate(2131558448, null, false);
                // id follows the same pattern as i in case 11: set before each lookup and read
                // only on failure. Example: with the progress bar and first icon present but the
                // second icon missing, id still holds the third value and the message names it.
                int id = 2131361817;
                ProgressBar progressBar = (ProgressBar) b8.b_2.g(view, 2131361817);
                if (progressBar != null) {
                    id = 2131361970;
                    ImageView simpleIcon = (ImageView) b8.b_2.g(view, 2131361970);
                    if (simpleIcon != null) {
                        id = 2131361995;
                        ImageView complexIcon = (ImageView) b8.b_2.g(view, 2131361995);
                        if (complexIcon != null) {
                            id = 2131362023;
                            // This card is only checked for presence: if it is missing, inflation
                            // fails, yet it is not passed to the binding.
                            if ((MaterialCardView) b8.b_2.g(view, 2131362023) != null) {
                                id = 2131362040;
                                // Five ConstraintLayout children in a row are required here but
                                // only checked, not kept.
                                if ((ConstraintLayout) b8.b_2.g(view, 2131362040) != null) {
                                    id = 2131362041;
                                    if ((ConstraintLayout) b8.b_2.g(view, 2131362041) != null) {
                                        id = 2131362042;
                                        if ((ConstraintLayout) b8.b_2.g(view, 2131362042) != null) {
                                            id = 2131362052;
                                            if ((ConstraintLayout) b8.b_2.g(view, 2131362052) != null) {
                                                id = 2131362053;
                                                if ((ConstraintLayout) b8.b_2.g(view, 2131362053) != null) {
                                                    // The root is cast only after the first nine lookups
                                                    // succeed, so a missing earlier view is reported
                                                    // before a wrongly typed root would throw
                                                    // ClassCastException.
                                                    ConstraintLayout cl = (ConstraintLayout) view;
                                                    id = 2131362300;
                                                    // A check-only lookup; the gpsIcon looked up right
                                                    // after it is kept.
                                                    if ((ShapeableImageView) b8.b_2.g(view, 2131362300) != null) {
                                                        id = 2131362313;
                                                        ShapeableImageView gpsIcon = (ShapeableImageView) b8.b_2.g(view, 2131362313);
                                                        if (gpsIcon != null) {
                                                            id = 2131362446;
                                                            // A view of another type at any of these ids throws
                                                            // ClassCastException from the cast instead of the
                                                            // missing-view error.
                                                            LinearLayout iconLayout = (LinearLayout) b8.b_2.g(view, 2131362446);
                                                            if (iconLayout != null) {
                                                                id = 2131362759;
                                                                // Two more ConstraintLayouts are required and then
                                                                // dropped.
                                                                if ((ConstraintLayout) b8.b_2.g(view, 2131362759) != null) {
                                                                    id = 2131362762;
                                                                    if ((ConstraintLayout) b8.b_2.g(view, 2131362762) != null) {
                                                                        id = 2131362810;
                                                                        // From here text views mix kept ones, which become
                                                                        // binding fields, with three that are only required.
                                                                        AppCompatTextView dewDegreeText = (AppCompatTextView) b8.b_2.g(view, 2131362810);
                                                                        if (dewDegreeText != null) {
                                                                            id = 2131362811;
                                                                            AppCompatTextView airDegreeText = (AppCompatTextView) b8.b_2.g(view, 2131362811);
                                                                            if (airDegreeText != null) {
                                                                                id = 2131362816;
                                                                                // Check-only text view; it is required but not
                                                                                // passed on.
                                                                                if ((AppCompatTextView) b8.b_2.g(view, 2131362816) != null) {
                                                                                    id = 2131362817;
                                                                                    AppCompatTextView airTextView1 = (AppCompatTextView) b8.b_2.g(view, 2131362817);
                                                                                    if (airTextView1 != null) {
                                                                                        id = 2131362826;
                                                                                        // Check-only text view, like the one above.
                                                                                        if ((AppCompatTextView) b8.b_2.g(view, 2131362826) != null) {
                                                                                            id = 2131362827;
                                                                                            AppCompatTextView detailTv = (AppCompatTextView) b8.b_2.g(view, 2131362827);
                                                                                            if (detailTv != null) {
                                                                                                id = 2131362837;
                                                                                                AppCompatTextView mainTv = (AppCompatTextView) b8.b_2.g(view, 2131362837);
                                                                                                if (mainTv != null) {
                                                                                                    id = 2131362860;
                                                                                                    AppCompatTextView mainTv1 = (AppCompatTextView) b8.b_2.g(view, 2131362860);
                                                                                                    if (mainTv1 != null) {
                                                                                                        id = 2131362868;
                                                                                                        AppCompatTextView mainTv2 = (AppCompatTextView) b8.b_2.g(view, 2131362868);
                                                                                                        if (mainTv2 != null) {
                                                                                                            id = 2131362869;
                                                                                                            // The last check-only text view.
                                                                                                            if ((AppCompatTextView) b8.b_2.g(view, 2131362869) != null) {
                                                                                                                id = 2131362870;
                                                                                                                AppCompatTextView degreeTv = (AppCompatTextView) b8.b_2.g(view, 2131362870);
                                                                                                                if (degreeTv != null) {
                                                                                                                    id = 2131362873;
                                                                                                                    // Both MaterialButtons are required and both are
                                                                                                                    // passed to the binding.
                                                                                                                    MaterialButton refreshButton = (MaterialButton) b8.b_2.g(view, 2131362873);
                                                                                                                    if (refreshButton != null) {
                                                                                                                        id = 2131362881;
                                                                                                                        MaterialButton settingsButton = (MaterialButton) b8.b_2.g(view, 2131362881);
                                                                                                                        if (settingsButton != null) {
                                                                                                                            id = 2131362905;
                                                                                                                            // The three separators are looked up as plain View
                                                                                                                            // with no cast, so any view type is accepted at
                                                                                                                            // these ids.
                                                                                                                            View separator1 = b8.b_2.g(view, 2131362905);
                                                                                                                            if (separator1 != null) {
                                                                                                                                id = 2131362906;
                                                                                                                                View separator2 = b8.b_2.g(view, 2131362906);
                                                                                                                                if (separator2 != null) {
                                                                                                                                    id = 2131362907;
                                                                                                                                    View separator3 = b8.b_2.g(view, 2131362907);
                                                                                                                                    if (separator3 != null) {
                                                                                                                                        id = 2131362936;
                                                                                                                                        // ViewPager2 is the last lookup; reaching the
                                                                                                                                        // constructor means all 31 lookups succeeded.
                                                                                                                                        ViewPager2 viewPager = (ViewPager2) b8.b_2.g(view, 2131362936);
                                                                                                                                        if (viewPager != null) {
                                                                                                                                            // Arguments follow lookup order with the root first,
                                                                                                                                            // 20 in all; 12 of the 31 looked-up views are
                                                                                                                                            // required but not passed.
                                                                                                                                            return new WeatherActivityBinding(
                                                                                                                                                    cl,
                                                                                                                                                    progressBar,
                                                                                                                                                    simpleIcon,
                                                                                                                                                    complexIcon,
                                                                                                                                                    gpsIcon,
                                                                                                                                                    iconLayout,
                                                                                                                                                    dewDegreeText,
                                                                                                                                                    airDegreeText,
                                                                                                                                                    airTextView1,
                                                                                                                                                    detailTv,
                                                                                                                                                    mainTv,
                                                                                                                                                    mainTv1,
                                                                                                                                                    mainTv2,
                                                                                                                                                    degreeTv,
                                                                                                                                                    refreshButton,
                                                                                                                                                    settingsButton,
                                                                                                                                                    separator1,
                                                                                                                                                    separator2,
                                                                                                                                                    separator3,
                                                                                                                                                    viewPager
                                                                                                                                            );
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Each failed lookup in the nested chain falls through to here, with id still
                // holding the value set just before that lookup.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Fails with ClassCastException if target is not a c.j_2; the call's effect is the
            // only outcome, as the case returns null.
            case 13: {
                ((c.j_2) target).reportFullyDrawn();
                return null;
            }
        }
        // Case 13 and any unlisted caseId both end with null, so a null result does not tell them
        // apart.
        return null;
    }
}
