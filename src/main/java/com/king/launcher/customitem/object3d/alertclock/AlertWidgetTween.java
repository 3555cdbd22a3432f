/*
 * Keeps a shared static registry of tween targets, held through weak references so that animated
 * widget parts can be driven from one loop without the registry keeping them alive. reset must run
 * first: targets and staleRefs start out null, and register, update and refresh all dereference
 * them. register appends a target. update advances every live target and prunes the collected
 * ones. refresh passes each live target to Tween.refresh without pruning.
 */
package com.king.launcher.customitem.object3d.alertclock;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.loader.content.drawable.I1l1IIl111;

import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.target.TweenTarget;

import java.lang.ref.WeakReference;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;

import lombok.SneakyThrows;
import util.strings.text.StringDecoder;

public class AlertWidgetTween {
    /**
     * Null until reset runs, so calling register, update or refresh before reset throws a
     * NullPointerException.
     */
    public static ArrayList<WeakReference<TweenTarget>> targets = null;
    // references whose targets were collected, removed after each update pass
    public static ArrayList<WeakReference<TweenTarget>> staleRefs;

    public static void reset() throws CloneNotSupportedException {
        if (targets != null) {
            targets.clear();
            targets = null;
        }
        // Both lists are recreated, so references registered before a reset are dropped and those
        // objects are no longer advanced by update.
        targets = new ArrayList<>();
        staleRefs = new ArrayList<>();
        if (I1l1IIl111.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 6730)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
    }
    
    public static void register(TweenTarget target) {
        targets.add(new WeakReference<>(target));
    }
    
    public static void update() {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2633)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // Cleared references are only gathered into staleRefs during the loop and removed
        // afterwards, because removing from targets while indexing by i would skip entries.
        int size = targets.size();
        for (int i = 0; i < size; i++) {
            WeakReference<TweenTarget> t = targets.get(i);
            TweenTarget tt = t.get();
            if (tt != null) {
                Tween.update(tt);
            } else {
                staleRefs.add(targets.get(i));
            }
        }
        // WeakReference does not override equals, so removeAll matches by identity and removes
        // exactly the gathered entries. Clearing staleRefs stops it from growing across frames.
        targets.removeAll(staleRefs);
        staleRefs.clear();
    }
    
    @SneakyThrows
    public static void refresh() {
        // Unlike update, cleared references are skipped here but left in the list; the next update
        // removes them.
        int size = targets.size();
        for (int i = 0; i < size; i++) {
            WeakReference<TweenTarget> t = targets.get(i);
            TweenTarget tt = t.get();
            if (tt != null) {
                Tween.refresh(tt);
            } 
        }
        if (lI1l1lIlIl.lllII11ll1(1587)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

}
