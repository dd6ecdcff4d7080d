/*
 * Resolves a dismissDialog by following links through an onPictureInPictureRequested helper,
 * recursing until a value needs no further step. The HashSet records every key that asInterface
 * produces across the whole recursion and nothing is ever removed. As a result, a cycle, or the
 * same key reached twice, ends that branch with null, and a null from any recursive call
 * propagates to the top.
 */
package o;

import java.util.HashSet;

public final class setConverter {
    public static final dismissDialog onActivityLayout(onPictureInPictureRequested onpictureinpictureurequested, dismissDialog dismissdialog, HashSet<removeDialog> hashset) {
        removeDialog dismissdialog1 = onpictureinpictureurequested.asInterface(dismissdialog);
        if(!hashset.add(dismissdialog1)) {
            return null;
        }

        // When onActivityLayout gives a startsearch, the value it maps to is resolved first. That
        // result is then either kept or rebuilt with ICustomTabsCallbackStubProxy, depending on
        // onMinimized, onPostMessage and onUnminimized checks on the input and the resolved value.
        startSearch startsearch = onpictureinpictureurequested.onActivityLayout(dismissdialog1);
        dismissDialog dismissdialog2 = null;
        if(startsearch != null) {
            dismissDialog dismissdialog3 = onpictureinpictureurequested.onActivityLayout(startsearch);
            dismissDialog dismissdialog4 = onActivityLayout(onpictureinpictureurequested, dismissdialog3, hashset);
            if(dismissdialog4 == null) {
                return null;
            }

            dismissdialog1 = onpictureinpictureurequested.asInterface(dismissdialog3);
            boolean flag;
            if(!onpictureinpictureurequested.onMinimized(dismissdialog1) && (!(dismissdialog3 instanceof onCreateDialog) || !onpictureinpictureurequested.onPostMessage((onCreateDialog)dismissdialog3)))
                flag = false;
            else
                flag = true;
            // Rebuilds from dismissdialog3 instead of using the resolved value only when the
            // resolved value passes onPostMessage, the input passes onUnminimized, and flag is
            // set.
            if(((dismissdialog4 instanceof onCreateDialog) ? onpictureinpictureurequested.onPostMessage((onCreateDialog)dismissdialog4) : false) && onpictureinpictureurequested.onUnminimized(dismissdialog) && flag) {
                dismissdialog2 = onpictureinpictureurequested.ICustomTabsCallbackStubProxy(dismissdialog3);
            } else {
                dismissdialog2 = dismissdialog4;
                if(!onpictureinpictureurequested.onUnminimized(dismissdialog4)) {
                    dismissdialog2 = dismissdialog4;
                    // A resolved value that fails onUnminimized is wrapped when the input passes
                    // onWarmupCompleted; otherwise it is returned as is.
                    if(onpictureinpictureurequested.onWarmupCompleted(dismissdialog)) {
                        dismissdialog2 = onpictureinpictureurequested.ICustomTabsCallbackStubProxy(dismissdialog4);
                    }
                }
            }
        }
        else {
            // With no startsearch, an input that fails onMinimized is already final and is
            // returned unchanged.
            if(!onpictureinpictureurequested.onMinimized(dismissdialog1))
                return dismissdialog;
            dismissDialog dismissdialog5 = onpictureinpictureurequested.onPostMessage(dismissdialog);
            // If onPostMessage yields null, or resolving its result fails, the result stays null.
            if(dismissdialog5 != null) {
                dismissDialog dismissdialog6 = onActivityLayout(onpictureinpictureurequested, dismissdialog5, hashset);
                if(dismissdialog6 != null) {
                    if(onpictureinpictureurequested.onUnminimized(dismissdialog))
                        if(onpictureinpictureurequested.onUnminimized(dismissdialog6) || (dismissdialog6 instanceof onCreateDialog) && onpictureinpictureurequested.onPostMessage((onCreateDialog)dismissdialog6)) {
                            dismissdialog2 = dismissdialog;
                        } else {
                            dismissdialog2 = onpictureinpictureurequested.ICustomTabsCallbackStubProxy(dismissdialog6);
                        }
                    else
                        dismissdialog2 = dismissdialog6;
                }
            }
        }
        return dismissdialog2;
    }
}
