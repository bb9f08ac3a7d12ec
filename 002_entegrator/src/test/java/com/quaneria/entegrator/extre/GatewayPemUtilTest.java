/*
 * Tests GatewayPemUtil against the resources cert.pem, public.pem and key.pem, read relative to
 * the test class. Each reader must accept only its own kind of PEM content and give null for
 * another kind. A missing resource gives a null reader.
 */
package com.quaneria.entegrator.extre;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.X509Certificate;

import org.junit.jupiter.api.Test;

class GatewayPemUtilTest
{
	@Test
	void readsCertificateAndKeysOfTheirType() throws Exception
	{
		X509Certificate cert = GatewayPemUtil.readX509Certificate(GatewayPemUtil.getReaderFrom(getClass(), "cert.pem"));
		assertEquals("CN=test", cert.getSubjectX500Principal().getName());
		PublicKey publicKey = GatewayPemUtil.readPublicKey(GatewayPemUtil.getReaderFrom(getClass(), "public.pem"));
		// The public key file holds the same key as the certificate.
		assertEquals(cert.getPublicKey(), publicKey);

		// the private key signs what the public key verifies
		Signature signer = Signature.getInstance("SHA256withRSA");
		// A SHA256withRSA signature made with the private key verifies with the public key, which
		// shows the two files form one key pair.
		signer.initSign(GatewayPemUtil.readPrivateKey(GatewayPemUtil.getReaderFrom(getClass(), "key.pem")));
		signer.update(new byte[] {1, 2, 3});
		Signature verifier = Signature.getInstance("SHA256withRSA");
		verifier.initVerify(publicKey);
		verifier.update(new byte[] {1, 2, 3});
		assertEquals(true, verifier.verify(signer.sign()));

		// Content of the wrong kind gives null rather than an exception.
		assertNull(GatewayPemUtil.readX509Certificate(GatewayPemUtil.getReaderFrom(getClass(), "key.pem")));
		assertNull(GatewayPemUtil.readPrivateKey(GatewayPemUtil.getReaderFrom(getClass(), "public.pem")));
		assertNull(GatewayPemUtil.readPublicKey(GatewayPemUtil.getReaderFrom(getClass(), "cert.pem")));
		assertNull(GatewayPemUtil.getReaderFrom(getClass(), "missing.pem"));
	}
}
