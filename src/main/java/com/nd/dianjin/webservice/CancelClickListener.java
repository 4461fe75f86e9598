/*
 * Dialog button handler that forwards every click to CancelRequestListener.doCancel, whichever
 * button or dialog fired it; the listener is fixed at construction.
 */
package com.nd.dianjin.webservice;

import android.content.DialogInterface;

import com.nd.dianjin.webservice.BusinessProcess.CancelRequestListener;

final class CancelClickListener implements DialogInterface.OnClickListener {
    private final CancelRequestListener listener;

    CancelClickListener(final CancelRequestListener cancelRequestListener) {
        listener = cancelRequestListener;
    }

    public final void onClick(final DialogInterface dialog, final int which) {
        listener.doCancel();
    }
}
