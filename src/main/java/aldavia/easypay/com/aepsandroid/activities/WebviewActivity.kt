package aldavia.easypay.com.aepsandroid.activities

var ondcStatusCheckInSecond = "10000"
