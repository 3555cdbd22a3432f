/*
 * Builds one 3D wallpaper theme from a parsed entity tree and drives its lifecycle. The
 * constructor creates the sensor, event manager, resource loader, scene, variables, script engine
 * and sound manager, and puts several of them into the script globals under fixed names. A caller
 * sets the root node and resource map and then calls initialize. initialize walks the root's
 * children into a wallpaper and an optional effect core: interpolator, animation and timer nodes
 * become script globals, and every other child becomes a scene object through ThemeFactory. Pause,
 * resume and destroy reach those elements on the GL thread when a GL view exists, while sensor,
 * script and sound work stays on the caller's thread.
 */
package com.lorledex.parser.lib;

import android.content.Context;

import com.sys.gl.engine.c3dengine.CEngine;
import com.lorledex.parser.lib.element.Element;
import com.lorledex.parser.lib.element.ElementEffectCore;
import com.lorledex.parser.lib.element.ElementWallpaper;
import com.lorledex.parser.lib.sensor.Sensor;
import com.lorledex.parser.lib.themes.technology.ThemeTechElementEffectCore;
import com.lorledex.parser.lib.themes.technology.ThemeTechElementWallpaper;
import com.lorledex.parser.lib.utils.DimenUtils;
import com.lorledex.parser.lib.utils.ObjectFactory;
import com.lorledex.parser.lib.widget.Group;
import com.lorledex.parser.lib.widget.RootGroup;
import com.lorledex.parser.lib.widget.SceneObject;
import com.lorledex.parser.lib.widget.SceneTexture;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import theme_lorledex.model.EntityNode;
import theme_lorledex.model.theme3d.DValueInterpolator;
import theme_lorledex.model.theme3d.Timer;
import theme_lorledex.model.theme3d.TimingAnimation;
import theme_lorledex.model.theme3d.ValueInterpolator;
import theme_lorledex.model.theme3d.WaveInterpolator;
import theme_lorledex.script.DebugInfoManager;
import theme_lorledex.script.ScriptEngine;

/**
 * {@link Theme3DProxy} is the wrapper of a 3D wallpaper theme.
 * An instance of {@link Theme3DProxy}  corresponds to a 3D theme.
 * It holds the theme's resources, scene, events, script engine and sound manager,
 * and builds the wallpaper and effect core from the theme's entity nodes.
 *
 */
public class Theme3DProxy {
    
    private Context context;
    
    private Theme3DRes resources;
    /**
     * Built by initialize. It is null before that, after onDestroy, and when loading produced no
     * wallpaper.
     */
    private ElementWallpaper wallpaper;
    /**
     * Built only for the default theme or when the root has exactly two children. It is nulled in
     * onDestroy.
     */
    private ElementEffectCore effectCore;
    private ThemeVariable variables;
    private Sensor sensor;
    private ThemeEvent themeEvent;
    private ThemeScene scene;
    private ScriptEngine scriptEngine;
    private ThemeSoundManager soundManager;
    
    /**
     * forceClip, autoSleep and version are read from the root's attributes in loadTheme. The
     * version also decides whether resources come from local files.
     */
    private boolean forceClip;
    private boolean autoSleep;
    private int version;
    
    /**
     * Root node set by setEntityNode. initialize builds from it and getAttribute reads from it.
     */
    private EntityNode entityNode;
    
    // Last engine state seen by onEngineStateChanged().
    private int engineState = 0;
    
    /**
     * Attribute map of the root passed to loadTheme, kept as it is.
     */
    private Map<String, String> attributes;
    
    /**
     * DimenUtils is initialized from the context's resources before any element is built. The
     * event manager is handed the sensor, and the resource loader keeps the callback that later
     * resolves paths and bitmaps. Scripts look up the globals put in here by name, and "Camera"
     * maps to the scene.
     */
    public Theme3DProxy(Context context, Theme3DSdk.IResourceCallBack callBack) {
        this.context = context;
        
        DimenUtils.init(context.getResources());
        
        sensor = new Sensor(context);
        themeEvent = new ThemeEvent(sensor);
        resources = new Theme3DRes(callBack);
        scene = new ThemeScene();
        variables = new ThemeVariable();
        scriptEngine = new ScriptEngine();
        scriptEngine.getGlobals().put("ThemeVariable", variables);
        scriptEngine.getGlobals().put("ThemeEvent", themeEvent);
        scriptEngine.getGlobals().put("ObjectFactory", new ObjectFactory(this));
        scriptEngine.getGlobals().put("Camera", scene);
        
        soundManager = new ThemeSoundManager(context);
        scriptEngine.getGlobals().put("SoundManager", soundManager);
        
    }
    
    /**
     * Forwards a change only when CEngine.getState() differs from the last state seen, so repeated
     * calls with the same state do nothing. The stored state starts at 0, so a first call while
     * the engine reports 0 is not forwarded.
     */
    public void onEngineStateChanged() {
        int state = CEngine.getState();
        if (state != engineState) {
            engineState = state;
            themeEvent.onEngineStateChanged();
            scene.onEngineStateChanged();            
        }
        
    }
    
    public void onPause() {        
        if (CEngine.getGLView() != null) {
            // The current elements are copied into finals, so the queued task acts on the objects
            // present now even if onDestroy nulls the fields before the task runs.
            final ElementWallpaper currentWallpaper = wallpaper;
            final ElementEffectCore currentCore = effectCore;            
            
            // Element and event pausing runs on the GL thread. Without a GL view none of it
            // happens, and only the sensor below is paused.
            CEngine.getGLView().queueEvent(new Runnable() {
                public void run() {
                    if (currentWallpaper != null) {
                        currentWallpaper.onPause();
                    }
                    
                    if (currentCore != null) {
                        currentCore.onPause();
                    }
                    
                    themeEvent.onPause();
                }
            });
        } 
        
        // Runs at once on the caller's thread rather than being queued, so it can take effect
        // before the GL-thread pause.
        sensor.pause();
    }
    
    public void onResume() {
        if (CEngine.getGLView() != null) {
            // Same pattern as onPause: the elements are captured now and resumed on the GL thread.
            // Without a GL view only the sensor is resumed.
            final ElementWallpaper currentWallpaper = wallpaper;
            final ElementEffectCore currentCore = effectCore;
            
            CEngine.getGLView().queueEvent(new Runnable() {
                public void run() {
                    if (currentWallpaper != null) {
                        currentWallpaper.onResume();
                    }
                    
                    if (currentCore != null) {
                        currentCore.onResume();
                    }
                    
                    themeEvent.onResume();
                }
            });
        }
        
        sensor.resume();
    }
    
    public void onDestroy() throws NoSuchAlgorithmException {
        // Resources, sensor and events are released on the caller's thread first.
        // resources.release calls the callback's onRelease, and a NoSuchAlgorithmException from it
        // propagates and skips every later step here.
        resources.release();
        sensor.release();
        themeEvent.release();
        
        final ElementWallpaper currentWallpaper = wallpaper;
        final ElementEffectCore currentCore = effectCore;
        
        // The fields are cleared before the release task is queued. getWallpaper and getEffectCore
        // therefore return null at once, even though the elements are freed later on the GL
        // thread.
        effectCore = null;
        wallpaper = null;
         
        Runnable runnable = new Runnable() {
            public void run() {
                if (currentWallpaper != null) {
                    currentWallpaper.release();
                }
                
                if (currentCore != null) {
                    currentCore.release();
                }
               
            }
        }; 
        
        // With a GL view the elements are released on its thread; otherwise the task runs inline
        // here.
        if (CEngine.getGLView() != null) {
            CEngine.getGLView().queueEvent(runnable);
        } else {
            runnable.run();
        }
        
        // These run on the caller's thread without waiting for the queued element release.
        scriptEngine.release();
        soundManager.release();
        
        SceneTexture.releaseAll();
    }
    
    public Theme3DRes getResources() {
        return resources;
    }
    
    /**
     * Get the event manager of the theme.
     * 
     * @return {@link ThemeEvent}.
     */
    public ThemeEvent getThemeEvent() {
        return themeEvent;
    }
    
    public ThemeVariable getVariables() {
        return variables;
    }
    
    public ThemeScene getScene() {
        return scene;
    }

    /**
     * Get the {@link ElementWallpaper} object of the theme.
     * @return the wallpaper element, or null if none was built.
     */
    public ElementWallpaper getWallpaper() {
        return wallpaper;
    }

    /**
     * Get the {@link ElementEffectCore} object of the theme.
     * @return the effect core element, or null if none was built.
     */
    public ElementEffectCore getEffectCore() {
        return effectCore;
    }
    
    public ThemeSoundManager getSoundManager() {
        return soundManager;
    }
    
    public ScriptEngine getScriptEngine() {
        return scriptEngine;
    }

    /**
     * Set the representative {@link EntityNode} of each theme.
     * @param entityNode
     */
    public void setEntityNode(EntityNode entityNode) {
        this .entityNode = entityNode;
    }

    /**
     * Set to the map of all the resources that the theme may need.  
     * @param entityMap
     */
    public void setResourceMap(HashMap<String, Object> entityMap) {
        resources.setTagInfos(entityMap);
    }

    /**
     * Get the value of the specified attribute.
     * 
     * @param name attribute name.
     * @return attribute value, or an empty string if no entity node is set.
     */
    public String getAttribute(String name) {
        // Only a missing node yields the empty string. A name absent from the node's attributes
        // returns whatever the attribute map gives for it.
        if (entityNode != null) {
            return entityNode.getAttributes().get(name);
        } else {
            return "";
        }
        
    }

    /**
     * Build the wallpaper and effect core from the {@link EntityNode}.
     * Without an entity node and with defaultTheme set, the built-in technology theme is used.
     * @return     true if successful.
     */
    public boolean initialize(boolean defaultTheme) {
        // The built-in technology theme is used only when there is no node and defaultTheme is
        // true. With no node and defaultTheme false, loadTheme(null) parses nothing and reports
        // whether elements are already held, which is false on a fresh proxy. With a node set,
        // defaultTheme is ignored.
        if (entityNode == null && defaultTheme) {
            effectCore = new ThemeTechElementEffectCore(this);
            wallpaper = new ThemeTechElementWallpaper(this);
            return true;
        } else {
            return loadTheme(entityNode);
        }
    }
    
    public Context getContext() {
        return context;
    }
    
    public void setScriptEnabled(boolean enable) {
        scriptEngine.setEnabled(enable);
    }
       
    
    private boolean loadTheme(EntityNode root) {
        
        if (root != null) {
          
            // setVersion runs first because the forceClip default below depends on the version. It
            // also switches the resource loader to local files for versions above 1.
            setVersion(root.getAttributes().get("version"));
            attributes = root.getAttributes();
            
            // When the attribute is absent, forceClip defaults to true for version 1 or lower and
            // false above. A present value such as "yes" gives false even on a version 1 theme.
            forceClip = parseBoolean(root.getAttributes().get("forceClip"), version <= 1);
            autoSleep = parseBoolean(root.getAttributes().get("autoSleep"), false);
            
            // The first child is always taken as the wallpaper node, so the root is expected to
            // have at least one child.
            EntityNode wallpaperNode = root.getChildren().get(0);
            
            // In debug mode the wallpaper comes from DebugInfoManager and no effect core is built.
            // The method then reports false even though a wallpaper was set.
            if (DebugInfoManager.getInstance().isEnabled()) {
                
                wallpaper = DebugInfoManager.getInstance().createWallpaper(wallpaperNode, this);
                return false;
            }
            
            if (wallpaperNode != null) {
                wallpaper = createWallpaper(wallpaperNode);            
            }
            
            
            // The second child becomes the effect core only when there are exactly two children.
            // With one child, or with three or more, no effect core is built.
            if (root.getChildren().size() == 2) {
                EntityNode effectNode = root.getChildren().get(1);
                if (effectNode != null) {
                    effectCore = createEffectCore(effectNode);
                }
            }
        }
        
        // Succeeds when either element exists. For example, a wallpaper node with null children
        // and no second child gives false.
        return wallpaper != null || effectCore != null;
    }
    
    private void setVersion(String value) {
        if (value == null) {
            version = 1;
        } else {
            try {
                // For example, "2" gives version 2 and enables local files, while a missing or
                // non-numeric value such as "abc" falls back to 1.
                version = Integer.parseInt(value);
            } catch (Exception e) {
                version = 1;
            }
        }
        
        resources.enableLocalFiles(version);   
        
    }
    
    private boolean parseBoolean(String bool, boolean defValue) {
        // defValue applies only to a missing value. A present string is parsed by
        // Boolean.parseBoolean, which gives true only for "true" in any letter case.
        if (bool != null) {
            try {
                return Boolean.parseBoolean(bool);
            } catch (Exception e) {
                return defValue;
            }
        } else {
            return defValue;
        }
    }
    
    private ElementWallpaper createWallpaper(EntityNode node) {
        // Returns null when the node's children are null, so such a node yields no wallpaper
        // element.
        if (node != null && node.getChildren() != null) {
            ElementWallpaper wallpaper = new ElementWallpaper(this);
            wallpaper.init(node);
            for (EntityNode e : node.getChildren()) {
                // Each child is either registered as a script global or built into a scene object,
                // never both.
                if (!registerAnimationNode(e)) {
                    SceneObject obj = createSceneObject(e, wallpaper);
                    // Only RootGroup results are added as root groups here; other results are not
                    // kept by this method.
                    if (obj instanceof RootGroup) {
                        wallpaper.addRootGroup((Group) obj);
                    }
                }
            }
            
            return wallpaper; 
        }
        return null; 
     
    }
    
    /**
     * Handles children the same way as createWallpaper but has no null check, so the node's
     * children must be non-null.
     */
    private ElementEffectCore createEffectCore(EntityNode node) {
        ElementEffectCore core = new ElementEffectCore(this);
        core.init(node);
        
        for (EntityNode e : node.getChildren()) {
            if (!registerAnimationNode(e)) {
                SceneObject obj = createSceneObject(e, core);
                if (obj instanceof RootGroup) {
                    core.addRootGroup((Group) obj);
                }
            }
        }
        
        return core;
    }
    
    // Registers interpolator, animation and timer nodes with the script engine; returns false for other nodes.
    private boolean registerAnimationNode(EntityNode node) {
        
        // The node's name becomes the key of the global, so scripts reach each created helper by
        // the name given in the theme. The first matching type check picks the branch.
        if (node instanceof ValueInterpolator) {
            ValueInterpolator valueNode = (ValueInterpolator) node;
            com.lorledex.parser.lib.utils.ValueInterpolator value 
                = ThemeFactory.createValueInterpolator(valueNode);
            scriptEngine.getGlobals().put(valueNode.getName(), value);
            return true;            
        } else if (node instanceof DValueInterpolator) {
            DValueInterpolator valueNode = (DValueInterpolator) node;
            com.lorledex.parser.lib.utils.DValueInterpolator value 
                = ThemeFactory.createDValueInterpolator(valueNode);
            scriptEngine.getGlobals().put(valueNode.getName(), value);
            return true;
        } else if (node instanceof TimingAnimation) {
            TimingAnimation timingNode = (TimingAnimation) node;
            com.lorledex.parser.lib.utils.TimingAnimation animation 
                = ThemeFactory.createTimingAnimation(timingNode);
            scriptEngine.getGlobals().put(timingNode.getName(), animation);
            return true;
        } else if (node instanceof WaveInterpolator) {
            WaveInterpolator waveNode = (WaveInterpolator) node;
            com.lorledex.parser.lib.utils.WaveInterpolator wave 
                = ThemeFactory.createWaveInterpolator(waveNode);
            scriptEngine.getGlobals().put(waveNode.getName(), wave);
            return true;
        } else if (node instanceof Timer) {
            Timer timerNode = (Timer) node;
            com.lorledex.parser.lib.utils.Timer timer 
                = ThemeFactory.createTimer(timerNode);
            // Unlike the other helpers, a timer is also given the script engine and this proxy.
            timer.setScriptEngine(scriptEngine);
            timer.setProxy(this);
            scriptEngine.getGlobals().put(timerNode.getName(), timer);
            return true;
        } else {
            return false;
        }
    }
    
    
    private SceneObject createSceneObject(EntityNode node, Element element) {
       // Delegates to ThemeFactory with this proxy and the owning element.
       return ThemeFactory.createSceneObject(this, node, element);
    }
    
   
}
