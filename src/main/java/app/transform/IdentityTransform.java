package app.transform;

import com.bumptech.glide.e_2;

import java.security.MessageDigest;

import u1.l_2;

import w1.z_2;

public final class IdentityTransform implements l_2 {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    /**
     * Writes nothing into the digest, since this transform has no parameters to tell apart.
     */
    @Override
    public final void a(MessageDigest messageDigest) {
    }

    // Returns the resource unchanged.
    @Override
    public final z_2 b(e_2 glideContext, z_2 resource, int outWidth, int outHeight) {
        return resource;
    }
}
