package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.Lanvitra.HanumanDoorLockScreeen.R;
import com.larswerkman.holocolorpicker.ColorPicker;

/**
 * A dialog around the colour wheel. Set hands the wheel's colour to its listener; both buttons
 * close the dialog.
 */
public class ColorPickerDialog implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ColorPicker picker;
    public final Button positiveButton;
    public final Button negativeButton;
    public ColorPicker.OnColorSelectedListener positiveListener;
    public View.OnClickListener negativeListener;

    public ColorPickerDialog(Context context) {
        // The parent is null because the AlertDialog supplies the container and takes this view as
        // its content.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null);
        picker = view.findViewById(R.id.picker);
        positiveButton = view.findViewById(R.id.positive);
        negativeButton = view.findViewById(R.id.negative);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        // The buttons inside the view are used instead of the builder's, so this class handles
        // their clicks itself.
        dialog = new AlertDialog.Builder(context).setView(view).create();
    }

    public static ColorPickerDialog with(Context context) {
        return new ColorPickerDialog(context);
    }

    /** The wheel starts at this colour and keeps it in its centre for comparison. */
    public void setColor(int color) {
        picker.setColor(color);
        picker.setOldCenterColor(color);
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void setPositiveButton(String text, ColorPicker.OnColorSelectedListener listener) {
        positiveButton.setText(text);
        positiveListener = listener;
    }

    /** A null listener makes the button only close the dialog. */
    public void setNegativeButton(String text, View.OnClickListener listener) {
        negativeButton.setText(text);
        negativeListener = listener;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so either button closes it even if the listener throws.
        dialog.dismiss();
        if (view == positiveButton) {
            // setPositiveButton must be called before the dialog is shown; this branch does not
            // check for null.
            positiveListener.onColorSelected(picker.getColor());
        } else if (negativeListener != null) {
            negativeListener.onClick(view);
        }
    }
}
