package ads.nativecore;

import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

/**
 * 权限检查接口
 *
 */
public interface PermissionChecker2 {
    /**
     * 检查指定权限是否已启用
     *
     * @param permission 权限名称
     * @return true 表示已启用，false 表示未启用
     */
    boolean isEnabledFor(String permission) throws NoSuchFieldException, PortUnreachableException, UnknownHostException, SignatureException, CRLException, CertificateException, BrokenBarrierException, TimeoutException;
}
