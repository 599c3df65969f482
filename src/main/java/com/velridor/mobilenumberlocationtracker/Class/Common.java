/*
 * Holds the app's bundled lookup tables as public static arrays that other classes read directly.
 * DBAdapters1 and DBAdapters11 copy the two name/code pairs into SQLite tables row by row, so
 * array order becomes row order. The pairs are matched only by index, so an edit to one array
 * needs the same edit at the same index of its partner.
 */
package com.velridor.mobilenumberlocationtracker.Class;

/**
 * The bundled lookup data. citynames[i] has the STD code stdcodes[i]; citynames1[i] has the ISD
 * code stdcodes1[i] (written without "+"). Each row of numberseries is a mobile number series
 * (the first four digits of a ten-digit number), its telecom circle and the operator it was
 * allotted to.
 */
public class Common {

    /**
     * 46 city names; entry i belongs with stdcodes[i], e.g. index 8 pairs Jaipur with 0141.
     */
    public static String[] citynames = {
            "Delhi", "Mumbai", "Kolkata", "Chennai", "Bengaluru", "Hyderabad", "Ahmedabad", "Pune",
            "Jaipur", "Lucknow", "Kanpur", "Nagpur", "Indore", "Bhopal", "Patna", "Vadodara",
            "Surat", "Rajkot", "Ludhiana", "Amritsar", "Chandigarh", "Agra", "Varanasi", "Prayagraj",
            "Meerut", "Noida", "Gurugram", "Faridabad", "Dehradun", "Shimla", "Srinagar", "Jammu",
            "Coimbatore", "Madurai", "Kochi", "Thiruvananthapuram", "Visakhapatnam", "Vijayawada",
            "Bhubaneswar", "Guwahati", "Ranchi", "Raipur", "Panaji", "Mysuru", "Jodhpur", "Nashik"
    };

    /**
     * Kept as strings so the leading zero survives; as numbers "011" would become 11. Must be at
     * least as long as citynames, since createDatabase reads codes[i] for every name index and
     * would throw past the end; any extra codes would be ignored.
     */
    public static String[] stdcodes = {
            "011", "022", "033", "044", "080", "040", "079", "020",
            "0141", "0522", "0512", "0712", "0731", "0755", "0612", "0265",
            "0261", "0281", "0161", "0183", "0172", "0562", "0542", "0532",
            "0121", "0120", "0124", "0129", "0135", "0177", "0194", "0191",
            "0422", "0452", "0484", "0471", "0891", "0866",
            "0674", "0361", "0651", "0771", "0832", "0821", "0291", "0253"
    };

    /**
     * 49 country names, index-paired with stdcodes1 in the same way as the city list.
     */
    public static String[] citynames1 = {
            "Afghanistan", "Argentina", "Australia", "Austria", "Bangladesh", "Belgium", "Bhutan",
            "Brazil", "China", "Denmark", "Egypt", "France", "Germany", "Greece", "India",
            "Indonesia", "Iran", "Ireland", "Italy", "Japan", "Kenya", "Kuwait", "Malaysia",
            "Maldives", "Mexico", "Nepal", "Netherlands", "New Zealand", "Nigeria", "Norway", "Oman",
            "Pakistan", "Philippines", "Qatar", "Russia", "Saudi Arabia", "Singapore",
            "South Africa", "South Korea", "Spain", "Sri Lanka", "Sweden", "Switzerland",
            "Thailand", "Turkey", "United Arab Emirates", "United Kingdom", "United States",
            "Vietnam"
    };

    /**
     * Codes run from one to three digits ("1" up to "880"), so nothing may assume a fixed width.
     * The same length rule as stdcodes applies.
     */
    public static String[] stdcodes1 = {
            "93", "54", "61", "43", "880", "32", "975",
            "55", "86", "45", "20", "33", "49", "30", "91",
            "62", "98", "353", "39", "81", "254", "965", "60",
            "960", "52", "977", "31", "64", "234", "47", "968",
            "92", "63", "974", "7", "966", "65",
            "27", "82", "34", "94", "46", "41",
            "66", "90", "971", "44", "1",
            "84"
    };

    /**
     * Each row is {series, circle, operator} at indexes 0, 1 and 2; every series here is four
     * digits and appears in one row only. Rows are grouped by circle, not sorted by series, so
     * finding a number's row means comparing its first four digits with each row in turn; for
     * example 9845… matches {"9845", "Karnataka", "Airtel"}. Circle names mix cities and states.
     */
    public static String[][] numberseries = {
            {"9810", "Delhi", "Airtel"},
            {"9811", "Delhi", "Vodafone"},
            {"9818", "Delhi", "Airtel"},
            {"9868", "Delhi", "MTNL"},
            {"9820", "Mumbai", "Vodafone"},
            {"9821", "Mumbai", "Loop Mobile"},
            {"9892", "Mumbai", "Airtel"},
            {"9869", "Mumbai", "MTNL"},
            {"9830", "Kolkata", "Vodafone"},
            {"9831", "Kolkata", "Airtel"},
            {"9433", "Kolkata", "BSNL"},
            {"9840", "Chennai", "Airtel"},
            {"9841", "Chennai", "Aircel"},
            {"9884", "Chennai", "Vodafone"},
            {"9444", "Chennai", "BSNL"},
            {"9845", "Karnataka", "Airtel"},
            {"9886", "Karnataka", "Vodafone"},
            {"9448", "Karnataka", "BSNL"},
            {"9849", "Andhra Pradesh", "Airtel"},
            {"9848", "Andhra Pradesh", "Idea"},
            {"9440", "Andhra Pradesh", "BSNL"},
            {"9822", "Maharashtra & Goa", "Idea"},
            {"9823", "Maharashtra & Goa", "Vodafone"},
            {"9890", "Maharashtra & Goa", "Airtel"},
            {"9422", "Maharashtra & Goa", "BSNL"},
            {"9824", "Gujarat", "Idea"},
            {"9825", "Gujarat", "Vodafone"},
            {"9426", "Gujarat", "BSNL"},
            {"9829", "Rajasthan", "Airtel"},
            {"9414", "Rajasthan", "BSNL"},
            {"9815", "Punjab", "Airtel"},
            {"9417", "Punjab", "BSNL"},
            {"9812", "Haryana", "Idea"},
            {"9416", "Haryana", "BSNL"},
            {"9837", "Uttar Pradesh (West)", "Idea"},
            {"9412", "Uttar Pradesh (West)", "BSNL"},
            {"9839", "Uttar Pradesh (East)", "Vodafone"},
            {"9415", "Uttar Pradesh (East)", "BSNL"},
            {"9895", "Kerala", "Airtel"},
            {"9847", "Kerala", "Idea"},
            {"9447", "Kerala", "BSNL"},
            {"9443", "Tamil Nadu", "BSNL"},
            {"9842", "Tamil Nadu", "Aircel"},
            {"9425", "Madhya Pradesh", "BSNL"},
            {"9431", "Bihar", "BSNL"},
            {"9437", "Odisha", "BSNL"},
            {"9434", "West Bengal", "BSNL"},
            {"9435", "Assam", "BSNL"},
            {"9436", "North East", "BSNL"},
            {"9418", "Himachal Pradesh", "BSNL"},
            {"9419", "Jammu & Kashmir", "BSNL"}
    };
}
