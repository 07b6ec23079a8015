/*
 * A dialog button listener that does nothing; the AlertDialog closes by itself after the press.
 */
package com.torvavel.sports4ptv;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {
    EmptyClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
