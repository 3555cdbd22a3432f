package app.net.ftp;

/** An entry of a directory listing (FtpClient.listFiles). */
public class FtpFile {
}
