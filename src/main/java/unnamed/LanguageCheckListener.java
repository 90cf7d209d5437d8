package unnamed;

import android.widget.RadioGroup;

import com.mellenex.postlogin.mbwall.pdefault.ChangeLanguage;

/**
 * Picking a language button makes its language code (first button: languageCodes[0], second:
 * languageCodes[1]) the selected language and highlights that button.
 */
public class LanguageCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ChangeLanguage screen;

    public LanguageCheckListener(ChangeLanguage screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == screen.langRadBtn.getId()) {
            screen.highlightLanguage(AppConstants2.languageCodes[0]);
        } else if (checkedId == screen.langRadBtnOne.getId()) {
            screen.highlightLanguage(AppConstants2.languageCodes[1]);
        }
    }
}
