package com.velridor.mobilenumberlocationtracker.Class;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the bank balance screen: sets the subclass's layout, then lets it build the screen.
 */
public abstract class Class_Check_Bank_Balance extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CheckBankBalancelayout());
        CheckBankBalancecreate();
    }

    public abstract int CheckBankBalancelayout();

    public abstract void CheckBankBalancecreate();
}
