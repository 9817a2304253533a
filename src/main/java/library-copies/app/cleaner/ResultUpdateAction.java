package app.cleaner;

// Library lines from ResultUpdateAction (default branch): Play app-update internals inlined by R8
// (AppUpdateOptions builder checks and AppUpdateManager.startUpdateFlowForResult), moved here verbatim.

import activityresult.IntentRequest;

final class ResultUpdateAction {
    Object updateBranch() {
                        PendingIntent pendingIntent = updateInfo.pendingIntent;
                            // Inlined update options builder; both required flags are always set
                            byte flags = (byte) ((byte) (0 | 1) | 2);
                            if (flags != 3) {
                                StringBuilder builder = new StringBuilder();
                                if ((flags & 1) == 0) {
                                    builder.append(" appUpdateType");
                                }
                                if ((flags & 2) == 0) {
                                    builder.append(" allowAssetPackDeletion");
                                }
                                throw new IllegalStateException("Missing required properties:"
                                        .concat(builder.toString()));
                            }
                            if ((pendingIntent != null ? pendingIntent : null) != null) {
                                byte flags2 = (byte) ((byte) (0 | 1) | 2);
                                if (flags2 != 3) {
                                    StringBuilder builder = new StringBuilder();
                                    if ((flags2 & 1) == 0) {
                                        builder.append(" appUpdateType");
                                    }
                                    if ((flags2 & 2) == 0) {
                                        builder.append(" allowAssetPackDeletion");
                                    }
                                    throw new IllegalStateException("Missing required properties:"
                                            .concat(builder.toString()));
                                }
                                // isRequested is set before launching, so the same UpdateInfo
                                // starts the flow at most once.
                                if (updateLauncher != null && (pendingIntent != null ? pendingIntent : null) != null && !updateInfo.isRequested) {
                                    updateInfo.isRequested = true;
                                    IntentSender intentSender = (pendingIntent == null ? null : pendingIntent).getIntentSender();
                                    updateLauncher.launch(new IntentRequest(intentSender, null, 0, 0));
                                }
    }
}
