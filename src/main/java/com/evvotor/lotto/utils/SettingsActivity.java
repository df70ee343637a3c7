/*
 * Empty activity; all behavior comes from AppCompatActivity.
 */
package com.evvotor.lotto.utils;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {
}
