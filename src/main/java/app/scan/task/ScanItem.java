package app.scan.task;

/** One sample handed to the cloud scan: the value identifying it (an APK's hash). */
public class ScanItem {
    public String value;
}
