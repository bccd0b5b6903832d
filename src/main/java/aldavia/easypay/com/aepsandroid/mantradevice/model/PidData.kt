package aldavia.easypay.com.aepsandroid.mantradevice.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * The PID block an Aadhaar RD service returns after a capture (the "PID_DATA" extra), read with
 * Simple XML. Not strict, so vendor-specific extra attributes and elements are ignored.
 */
@Root(name = "PidData", strict = false)
class PidData {
    @field:Element(name = "Resp", required = false)
    var resp: Resp? = null

    @field:Element(name = "DeviceInfo", required = false)
    var deviceInfo: DeviceInfo? = null

    @field:Element(name = "Skey", required = false)
    var skey: Skey? = null

    @field:Element(name = "Hmac", required = false)
    var hmac: String? = null

    @field:Element(name = "Data", required = false)
    var data: Data? = null

    /** Capture outcome; errCode "0" is success, anything else comes with errInfo. */
    @Root(name = "Resp", strict = false)
    class Resp {
        @field:Attribute(name = "errCode", required = false)
        var errCode: String? = null

        @field:Attribute(name = "errInfo", required = false)
        var errInfo: String? = null

        @field:Attribute(name = "fCount", required = false)
        var fCount: String? = null

        @field:Attribute(name = "fType", required = false)
        var fType: String? = null

        @field:Attribute(name = "nmPoints", required = false)
        var nmPoints: String? = null

        @field:Attribute(name = "qScore", required = false)
        var qScore: String? = null
    }

    @Root(name = "DeviceInfo", strict = false)
    class DeviceInfo {
        @field:Attribute(name = "dpId", required = false)
        var dpId: String? = null

        @field:Attribute(name = "rdsId", required = false)
        var rdsId: String? = null

        @field:Attribute(name = "rdsVer", required = false)
        var rdsVer: String? = null

        @field:Attribute(name = "mi", required = false)
        var mi: String? = null

        @field:Attribute(name = "mc", required = false)
        var mc: String? = null

        @field:Attribute(name = "dc", required = false)
        var dc: String? = null

        @field:ElementList(name = "additional_info", entry = "Param", required = false)
        var additionalInfo: MutableList<Param>? = null
    }

    @Root(name = "Param", strict = false)
    class Param {
        @field:Attribute(name = "name", required = false)
        var name: String? = null

        @field:Attribute(name = "value", required = false)
        var value: String? = null
    }

    /** The session key, encrypted for UIDAI, with the certificate id ci. */
    @Root(name = "Skey", strict = false)
    class Skey {
        @field:Attribute(name = "ci", required = false)
        var ci: String? = null

        @field:Text(required = false)
        var value: String? = null
    }

    /** The encrypted PID block; type "X" for XML, "P" for protobuf. */
    @Root(name = "Data", strict = false)
    class Data {
        @field:Attribute(name = "type", required = false)
        var type: String? = null

        @field:Text(required = false)
        var value: String? = null
    }
}
