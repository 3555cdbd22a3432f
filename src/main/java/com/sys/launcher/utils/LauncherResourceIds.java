package com.sys.launcher.utils;

public class LauncherResourceIds {
}
