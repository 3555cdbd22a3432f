package app.net.ftp;

/** Settings handed to FtpClient.configure. */
public class FtpClientConfig {
}
