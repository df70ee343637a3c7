/*
 * Inflates each generated view binding with a themed inflater and checks that it has a root. It
 * also checks that binding a layout that lacks a required view fails with a NullPointerException
 * naming that view's id.
 */
package com.evvotor.lotto;

import static org.junit.Assert.*;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.evvotor.lotto.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Function;

/** Job 16: each view binding inflates its layout; a missing view is named. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * The AppTheme wrapper supplies the theme attributes that the layouts resolve while inflating.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyBindingInflatesItsLayout() {
        // Nine bindings, each inflated with a null parent.
        List<Function<LayoutInflater, ViewBinding>> bindings = List.of(ListItemBinding::inflate,
                ListItemInnerBinding::inflate, NewResultsNotificationBinding::inflate,
                NumberGeneratorBinding::inflate, ProfileViewBinding::inflate, ProgressDialogBinding::inflate,
                SettingsActivityBinding::inflate, ViewDefaultBinding::inflate, ViewProfileImageBinding::inflate);
        for (Function<LayoutInflater, ViewBinding> inflate : bindings) {
            assertNotNull(inflate.apply(inflater).getRoot());
        }
    }

    @Test
    public void missingViewFailsWithItsIdName() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ListItemBinding.bind(inflater.inflate(R.layout.list_item_inner, null)));
        // The generated bind method puts the missing view's resource name at the end of the
        // exception message.
        assertTrue(e.getMessage(), e.getMessage().endsWith("id/ball1_name"));
    }
}
