package aldavia.easypay.com.aepsandroid.mantradevice.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister
import java.io.StringWriter

/**
 * The PID_OPTIONS XML handed to an Aadhaar RD service's CAPTURE intent: one finger, production
 * environment, PID version 2.0.
 */
@Root(name = "PidOptions", strict = false)
class PidOptions {
    @field:Attribute(name = "ver", required = false)
    var ver: String = "1.0"

    @field:Element(name = "Opts", required = false)
    var opts: Opts = Opts()

    @Root(name = "Opts", strict = false)
    class Opts {
        @field:Attribute(name = "fCount")
        var fCount: String = "1"

        /** 0 = minutiae (FMR), 2 = minutiae and image (FMR + FIR). */
        @field:Attribute(name = "fType")
        var fType: String = "0"

        @field:Attribute(name = "iCount")
        var iCount: String = "0"

        @field:Attribute(name = "pCount")
        var pCount: String = "0"

        /** 0 = XML PID block. */
        @field:Attribute(name = "format")
        var format: String = "0"

        @field:Attribute(name = "pidVer")
        var pidVer: String = "2.0"

        @field:Attribute(name = "timeout")
        var timeout: String = "10000"

        @field:Attribute(name = "wadh", required = false)
        var wadh: String? = null

        @field:Attribute(name = "posh")
        var posh: String = "UNKNOWN"

        @field:Attribute(name = "env")
        var env: String = "P"
    }

    companion object {
        /**
         * PID options for one capture. wadh, the hash the server issues for an eKYC, is
         * embedded for eKYC captures; a 2FA capture is a plain authentication and carries none.
         * fType is "0" or "2" (see Opts.fType). Null when the XML can't be written.
         */
        @JvmStatic
        fun getPIDOptions(wadh: String?, fType: String, is2FA: Boolean): String? {
            return try {
                val options = PidOptions()
                options.opts.fType = fType
                if (!is2FA && !wadh.isNullOrEmpty()) options.opts.wadh = wadh
                val writer = StringWriter()
                Persister().write(options, writer)
                writer.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
