package com.lorledex.parser.lib.themes.technology;

import com.lorledex.parser.lib.Theme3DProxy;
import com.lorledex.parser.lib.element.ElementEffectCore;

/** The page-turn effect of the built-in "technology" theme, used when no theme file is given. */
public class ThemeTechElementEffectCore extends ElementEffectCore {
    public ThemeTechElementEffectCore(Theme3DProxy proxy) {
        super(proxy);
    }
}
