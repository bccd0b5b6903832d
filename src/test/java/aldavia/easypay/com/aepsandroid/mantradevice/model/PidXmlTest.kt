/*
 * Checks the XML models for a fingerprint device's capture answer and capture options with the
 * Simple XML Persister. One test reads a full answer into PidData. The other builds option strings
 * with PidOptions.getPIDOptions and reads one back into PidOptions.
 */
package aldavia.easypay.com.aepsandroid.mantradevice.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.simpleframework.xml.core.Persister

class PidXmlTest {

    @Test
    fun rdServiceAnswerWithVendorExtrasParses() {
        val xml = """
            <PidData>
              <Resp errCode="0" errInfo="Success" fCount="1" fType="2" nmPoints="34" qScore="72" vendorX="1"/>
              <DeviceInfo dpId="MANTRA.MSIPL" rdsId="MANTRA.WIN.001" rdsVer="1.0.8" mi="MFS100" mc="MIIE" dc="dc-1">
                <additional_info><Param name="srno" value="2173456"/></additional_info>
              </DeviceInfo>
              <Skey ci="20250930">c2tleQ==</Skey>
              <Hmac>aG1hYw==</Hmac>
              <Data type="X">ZGF0YQ==</Data>
            </PidData>
        """.trimIndent()
        // Resp carries a vendorX attribute that no assertion reads, and Persister.read must accept
        // it rather than throw.
        val pid = Persister().read(PidData::class.java, xml)
        assertEquals("0", pid.resp!!.errCode)
        assertEquals("MFS100", pid.deviceInfo!!.mi)
        assertEquals("2173456", pid.deviceInfo!!.additionalInfo!![0].value)
        assertEquals("20250930", pid.skey!!.ci)
        assertEquals("c2tleQ==", pid.skey!!.value)
        assertEquals("X", pid.data!!.type)
    }

    @Test
    fun pidOptionsCarryWadhForEkycOnlyAndReadBack() {
        val ekyc = PidOptions.getPIDOptions("wadhHash=", "0", false)!!
        val twoFa = PidOptions.getPIDOptions("wadhHash=", "2", true)!!
        assertTrue(ekyc.contains("wadh=\"wadhHash=\""))
        // The two calls differ in both the second and the third argument, so this ties the pair of
        // calls to the presence or absence of wadh, not either argument alone.
        assertFalse(twoFa.contains("wadh="))
        val back = Persister().read(PidOptions::class.java, twoFa)
        assertEquals("2", back.opts.fType)
        assertEquals("P", back.opts.env)
        assertNull(back.opts.wadh)
    }
}
