package com.mivazo.solutions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

public class ByLength extends Activity {

    private ListView words;
    private Spinner letters;
    private InterstitialAd interstitial;
    /**
     * count starts at 2 so that the first successful dialog brings it to 3 and hits the spacing;
     * interstitials are then tried on the 1st, 4th, 7th dialogs and so on.
     */
    private int count = 2, spacing = 3;
    private CheckBox checkBox, checkBoxOnlyIDontHave;
    private ImageView image;
    /**
     * Holds the word as stored in the database, before the asset-name edits, so the dialog
     * checkbox saves against the right key.
     */
    private String currentWord;
    private DataBaseHelper dBHelper;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bylength);
        final AdView adView = findViewById(R.id.adView);

        AdListener listener = new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        };

        adView.setAdListener(listener);
        // GONE takes no layout space, so the banner leaves no gap until onAdLoaded makes it
        // visible.
        adView.setVisibility(View.GONE);
        AdRequest adReq = new AdRequest.Builder().build();
        // Ad requests are skipped in debug builds for both the banner and the interstitial.
        if (!BuildConfig.DEBUG) { adView.loadAd(adReq); }

        //Interstitial
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();

        if (!BuildConfig.DEBUG) {
            interstitial.loadAd(adRequest);
        }
        interstitial.setAdListener(new AdListener() {

            public void onAdLoaded() {
                super.onAdLoaded();
            }

            // A new request is made after each close so that isLoaded can be true again at the
            // next spacing hit.
            public void onAdClosed() {
                super.onAdClosed();
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                interstitial.loadAd(interstitialRequest);
            }
        });

        dBHelper = new DataBaseHelper(this);

        checkBoxOnlyIDontHave = findViewById(R.id.checkBoxOnlyIDontHave);
        checkBoxOnlyIDontHave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The spinner's items are the Integer lengths themselves, so the selected item can
                // be passed straight through as the length.
                changeList((Integer) letters.getSelectedItem(), checkBoxOnlyIDontHave.isChecked());
            }
        });

        words = findViewById(R.id.listViewWords);
        words.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                showImageDialog((String) words.getAdapter().getItem(position));
            }

        });

        letters = findViewById(R.id.spinnerLetters);
        ArrayAdapter<Integer> numberOfLetters = new ArrayAdapter<Integer>(this,
                android.R.layout.simple_spinner_item, new Integer[] {2,3,4,5,6,7,8});
        numberOfLetters.setDropDownViewResource(R.layout.spinner_multiline);
        letters.setAdapter(numberOfLetters);

        letters.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The adapter holds 2 through 8 in order, so position + 2 gives the length:
                // position 0 gives 2, position 6 gives 8.
                changeList(position+2, checkBoxOnlyIDontHave.isChecked());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    private void showImageDialog(String name) {
        currentWord = name;
        // The asset name is the word plus ".png", with Ñ and ñ replaced by N and n, so "Año" looks
        // up "Ano.png"; no other characters are changed.
        name += ".png";
        // Replace Ñ, ñ
        name = name.replace("Ñ", "N");
        name = name.replace("ñ", "n");
        LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(R.layout.imagesolution, null);
        image = view.findViewById(R.id.imageViewSolution);
        checkBox = view.findViewById(R.id.checkBoxGotIt);
        checkBox.setTextColor(Color.WHITE);
        checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // save into the database
                dBHelper.setHaveIt(currentWord, checkBox.isChecked(), dBHelper.getWritableDatabase());
                // The label follows the new checked state, using the same strings as the initial
                // setup below.
                if (checkBox.isChecked()) {
                    checkBox.setText(getResources().getString(R.string.HaveIt));
                } else {
                    checkBox.setText(getResources().getString(R.string.DontHaveIt));
                }
            }
        });

        // The stored flag is read before the dialog is shown, so the checkbox opens in its saved
        // state.
        boolean gotIt = dBHelper.getIfHaveIt(currentWord, dBHelper.getWritableDatabase());
        if (gotIt) {
            checkBox.setText(getResources().getString(R.string.HaveIt));
            checkBox.setChecked(true);
        } else {
            checkBox.setText(getResources().getString(R.string.DontHaveIt));
            checkBox.setChecked(false);
        }

        try {
            // If the asset is missing, open throws IOException and only the error toast appears:
            // no dialog, and count is not advanced.
            InputStream stream = getAssets().open(name);
            Drawable d = Drawable.createFromStream(
                    stream, null);
            stream.close();
            image.setImageDrawable(d);
            image.setMinimumHeight(300);
            image.setMinimumWidth(300);

            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setView(view);
            final AlertDialog imageDialog = dialog.create();
            // The interstitial is shown before the dialog and only if one has finished loading;
            // otherwise this turn is simply skipped.
            count++;
            if (count % spacing == 0) {
                if (interstitial.isLoaded()) { interstitial.show(); }
            }
            imageDialog.show();
        } catch (IOException exc) {
            Toast toast = Toast.makeText(this,
                    getString(R.string.Error), Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    /**
     * Each call builds a fresh adapter from a new query, so the list always matches the current
     * length and filter.
     */
    private void changeList(int length, boolean onlyIDontHave) {
        ArrayAdapter<String> wordsAdapter = new ArrayAdapter<String>(
                this, R.layout.element, dBHelper.getWordsByLength(length, onlyIDontHave, dBHelper.getWritableDatabase()));
        words.setAdapter(wordsAdapter);
    }
}
