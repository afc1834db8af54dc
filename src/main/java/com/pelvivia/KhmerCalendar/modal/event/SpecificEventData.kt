/*
 * Lists fixed-date calendar events as enum constants. Each carries an id, a day and month, a
 * date-kind flag, a holiday flag, a numeric text reference and an inclusive year range.
 * isInTheYear lets a caller keep only the constants valid for a given year, so one event can be
 * split into constants with non-overlapping ranges whose holiday flag or dates differ between
 * spans of years. Several constants share an id and text, either because they are such year-split
 * versions or because one event covers consecutive days.
 */
package com.pelvivia.KhmerCalendar.modal.event

/**
 * Without explicit years, an entry spans 1900 to 2100.
 */
enum class SpecificEventData(
    override val id: Byte,
    override val day: Int,
    override val month: Int,
    override val isEnglishDate: Boolean = true,
    override val isHoliday: Boolean = false,
    override val text: Int,
    val startYear: Int = 1900,
    val endYear: Int = 2100
) : IEventData {
    /**
     * Bare values fill parameters in order, so this false sets isEnglishDate and isHoliday stays
     * false. Id and text 5 are shared with specificMeakBocheaBefore2019, which is a holiday
     * through 2019; this entry starts in 2020.
     */
    specificMeakBocheaAfter2020(5, 15, 3, false, text = 5, startYear = 2020),
    specificJolPreahVosa(8, 16, 8, false, text = 8),
    /**
     * specificBen1 to specificBen13 take ids 9 to 21 on days 16 to 28 of month 10, each with a
     * text number equal to its id.
     */
    specificBen1(9, 16, 10, false, text = 9),
    specificBen2(10, 17, 10, false, text = 10),
    specificBen3(11, 18, 10, false, text = 11),
    specificBen4(12, 19, 10, false, text = 12),
    specificBen5(13, 20, 10, false, text = 13),
    specificBen6(14, 21, 10, false, text = 14),
    specificBen7(15, 22, 10, false, text = 15),
    specificBen8(16, 23, 10, false, text = 16),
    specificBen9(17, 24, 10, false, text = 17),
    specificBen10(18, 25, 10, false, text = 18),
    specificBen11(19, 26, 10, false, text = 19),
    specificBen12(20, 27, 10, false, text = 20),
    specificBen13(21, 28, 10, false, text = 21),
    specificJenhPreahVosa(23, 15, 11, false, text = 23),
    specificKathenKal(24, 16, 11, false, text = 24),
    specificValentineDay(28, 14, 2, text = 28),
    /**
     * Three constants share id 32: 1980–2017 here, 2018–2019 as a holiday further down, and 2020
     * onward without the holiday flag.
     */
    specificDayOfRemembranceBefore2018(32, 20, 5, text = 32, startYear = 1980, endYear = 2017),
    /**
     * Copies day and month from an earlier constant. Enum constants are built in declaration
     * order, so the source constant must stay above this one.
     */
    specificDayOfRemembranceAfter2020(
        32,
        specificDayOfRemembranceBefore2018.day,
        specificDayOfRemembranceBefore2018.month,
        text = 32,
        startYear = 2020,
    ),
    /**
     * Pairs with specificHumanRightDay below. Both use id 40 on day 10 of month 12: that one is a
     * holiday through 2019, and this one, from 2020, is not.
     */
    specificHumanRightDayNew(40, 10, 12, text = 40, startYear = 2020),
    specificChristmasDay(41, 25, 12, text = 41),
    specificNationalDayonMaternalNewbornandChildHealth(43, 21, 2, text = 43, startYear = 2012),
    specificNationalMineAwarenessDay(44, 24, 2, text = 44, startYear = 2000),
    specificNationalCultureDay(45, 3, 3, text = 45, startYear = 1998),
    specificWorldWaterDayWorldMeteorologicalDay(46, 22, 3, text = 46, startYear = 1994),
    specificWorldTuberculosisDay(47, 24, 3, text = 47, startYear = 1882),
    specificWorldHealthDay(49, 7, 4, text = 49, startYear = 1950),
    specificCambodiajoinedTheAssociationofSoutheastAsianNations(50, 30, 4, text = 50, startYear = 1999),
    specificWorldPressFreedomDay(51, 3, 5, text = 51, startYear = 1992),
    specificWorldRedCrossandRedCrescentDay(52, 8, 5, text = 52, startYear = 1828),
    specificInternationalDayofFamilies(53, 15, 5, text = 53, startYear = 1995),
    specificBirthoftheCambodianNationalPolice(54, 16, 5, text = 54, startYear = 1946),
    specificWorldNoTobaccoDay(55, 31, 5, text = 55, startYear = 1987),
    specificNationalandWorldEnvironmentDay(56, 5, 6, text = 56, startYear = 1974),
    specificHappyWorldDayAgainstChildLabour(57, 12, 6, text = 57, startYear = 2002),
    specificInternationalCourtofJusticeinTheHaguedeclaredCambodiaistheownerofthePreahVihearTemple(58, 15, 6, text = 58, startYear = 1962),
    specificInternationalDayAgainstDrugAbuseandIllicitTrafficking(60, 26, 6, text = 60, startYear = 1989),
    specificBuddhistLentCandlesMakingDay(61, 8, 8, false, text = 61),
    specificNationalFishDay(62, 1, 7, text = 62, startYear = 2001),
    specificCambodiajoinedUNESCO(63, 3, 7, text = 63, startYear = 1951),
    specificTheOrdainedDragonMonk(64, 14, 8, false, text = 64),
    specificPrasatPreahVihearBeingrecognizedasUNESCOWorldHeritage(65, 7, 7, text = 65, startYear = 2008),
    specificPrasatSamborPreiKukBeingrecognizedasUNESCOWorldHeritage(66, 8, 7, text = 66, startYear = 2017),
    specificArborDay(67, 9, 7, text = 67, startYear = 1952),
    specificThearchivesofTuolSlengGenocideMuseumareregisteredaspartoftheMemoryoftheWorldbyUNESCO(68, 31, 7, text = 68, startYear = 2009),
    specificInternationalYouthDay(69, 12, 8, text = 69, startYear = 1999),
    specificInternationalLiteracyDay(71, 8, 9, text = 71, startYear = 2001),
    specificInternationalDayforthePreservationoftheOzoneLayer(72, 16, 9, text = 72, startYear = 1994),
    specificInternationalDayofPeace(73, 21, 9, text = 73, startYear = 1981),
    specificWorldTourismDay(74, 27, 9, text = 74, startYear = 1980),
    specificInternationalDayofOlderPersons(75, 1, 10, text = 75, startYear = 1991),
    specificWorldTeacherDay(77, 5, 10, text = 77, startYear = 1966),
    specificRoyalBalletofCambodiainductedintotheRepresentativeListoftheIntangibleCulturalHeritageofHumanity(78, 7, 11, text = 78, startYear = 2003),
    specificNationalEnvironmentalSanitationDay(79, 23, 11, text = 79, startYear = 2017),
    specificKhmerShadowTheatreinductedintotheRepresentativeListoftheIntangibleCulturalHeritageofHumanity(80, 25, 11, text = 80, startYear = 2005),
    specificKhmerMaskedTheatreinductedintoListofIntangibleCulturalHeritageinNeedofUrgentSafeguarding(81, 28, 11, text = 81, startYear = 2018),
    specificChapeiDangVenginductedintoListofIntangibleCulturalHeritageinNeedofUrgentSafeguarding(82, 30, 11, text = 82, startYear = 2016),
    specificWorldAIDSDay(83, 1, 12, text = 83, startYear = 1988),
    specificTugofWarinductedintotheRepresentativeListoftheIntangibleCulturalHeritageofHumanity(84, 2, 12, text = 84, startYear = 2015),
    specificInternationalDayofDisabledPersons(85, 3, 12, text = 85, startYear = 1992),
    specificCambodiabecameamemberoftheUnitedNations(86, 14, 12, text = 86, startYear = 1955),
    specificAngkorWatrecognizedasUNESCOWorldHeritageList(87, 14, 12, text = 87, startYear = 1992),
    /**
     * Same id, text and date as specificInternationalChildrenDayBefore2020, but from 2020 without
     * the holiday flag.
     */
    specificInternationalChildrenDayAfter2020(33, 1, 6, text = 33, startYear = 2020),

    specificNewYear(26, 1, 1, isHoliday = true, text = 26),
    /**
     * Here false sets isEnglishDate and true sets isHoliday. With startYear at 1900 it covers
     * 1900–2019, so for 2019 it matches and specificMeakBocheaAfter2020 does not.
     */
    specificMeakBocheaBefore2019(5, 15, 3, false, true, text = 5, endYear = 2019),
    specificVisakaBochea(6, 15, 6, false, true, text = 6),
    specificRoyalPlougingCeremony(7, 19, 6, false, true, text = 7),
    /**
     * Three constants with id 22 cover day 29 and day 30 of month 10 and day 1 of month 11. The
     * next two pass this entry's text as their sixth value, so all three show the same text.
     */
    specificPchumBenFestival(22, 29, 10, false, true, text = 22),
    specificPchumBenFestival1(22, 30, 10, false, true, specificPchumBenFestival.text),
    specificPchumBenFestival2(22, 1, 11, false, true, specificPchumBenFestival.text),
    /**
     * Same three-day pattern: id 25 on days 14 to 16 of month 12, with the later two reusing this
     * entry's text.
     */
    specificWatherFestival(25, 14, 12, false, true, text = 25),
    specificWatherFestival1(25, 15, 12, false, true, specificWatherFestival.text),
    specificWatherFestival2(25, 16, 12, false, true, specificWatherFestival.text),
    specificVictoryDay(27, 7, 1, isHoliday = true, text = 27, startYear = 1980),
    specificInternationalWomanDay(29, 8, 3, isHoliday = true, text = 29),
    specificLaborDay(30, 1, 5, isHoliday = true, text = 30),
    /**
     * From 2005 to 2019 this event spans days 13, 14 and 15 of month 5 as three constants. From
     * 2020 only day 14 remains, through specificKingSihamoniBirthdayAfter2020.
     */
    specificKingSihamoniBirthday(31, 13, 5, text = 31, isHoliday = true, startYear = 2005, endYear = 2019),
    specificKingSihamoniBirthday2(31, 14, specificKingSihamoniBirthday.month, text = 31, isHoliday = true, startYear = 2005, endYear = 2019),
    specificKingSihamoniBirthday3(31, 15, specificKingSihamoniBirthday.month, text = 31, isHoliday = true, startYear = 2005, endYear = 2019),
    specificKingSihamoniBirthdayAfter2020(31, 14, specificKingSihamoniBirthday.month, text = 31, isHoliday = true, startYear = 2020),
    specificDayOfRemembranceAfter2018(
        32,
        specificDayOfRemembranceBefore2018.day,
        specificDayOfRemembranceBefore2018.month,
        isHoliday = true,
        text = 32,
        startYear = 2018, endYear = 2019
    ),
    specificInternationalChildrenDayBefore2020(33, 1, 6, text = 33, isHoliday = true, endYear = 2019),
    specificQueenMotherBirthday(34, 18, 6, text = 34, isHoliday = true, startYear = 1953),
    specificConstitutionDayBefore1947(35, 24, 9, text = 35, isHoliday = true, startYear = 1947),
    specificKingFatherCommemorationDayAfter2014(36, 15, 10, text = 36, isHoliday = true, startYear = 2014),
    specificParisPeaceAgreementDayBefore2019(37, 23, 10, text = 37, isHoliday = true, endYear = 2019),
    /**
     * Copies the date from specificParisPeaceAgreementDayBefore2019 but does not pass isHoliday,
     * so from 2020 the date is not a holiday.
     */
    specificParisPeaceAgreementDayAfter2020(
        37,
        specificParisPeaceAgreementDayBefore2019.day,
        specificParisPeaceAgreementDayBefore2019.month,
        text = 37,
        startYear = 2020
    ),
    specificKingCoronationDay(38, 29, 10, text = 38, isHoliday = true, startYear = 2014),
    specificIndependenceDay(39, 9, 11, text = 39, isHoliday = true, startYear = 1954),
    specificHumanRightDay(40, 10, 12, text = 40, isHoliday = true, endYear = 2019),
    specificWinWinPolicyDay(92, 29, 12, text = 92, startYear = 1998, endYear = 2023),
    specificWaterPolicyDay(93, 4, 3, text = 93, startYear = 1993),
    specificNationalAntiHumanTraffickingDay(94, 12, 12, text = 94, startYear = 2006),
    specificHalloween(95, 31, 10, text = 95),
    specificWorldPopulationDay(96, 11, 7, text = 96),
    /**
     * From here on text no longer equals id (id 99 carries text 97), so neither can be computed
     * from the other.
     */
    specificKohKerUNESCODay(99, 17, 9, text = 97, startYear = 2023),
    specificAntiCorruptionDay(100, 9, 12, text = 98, startYear = 2003),
    specificKunKhmer(101, 29, 11, text = 99, startYear = 2022),
    specificCambodiaPeaceDay(102, 29, 12, isHoliday = true, text = 100, startYear = 2024),
    specificaAuthorDay(103, 7, 12, isHoliday = false, text = 101, startYear = 2024),
    specificaWorldDayForSafety(104, 28, 4, isHoliday = false, text = 102, startYear = 2003),
    specificInternationalBuddhist(105, 8, 4, isHoliday = false, text = 103, startYear = 2024),
    ;

    /**
     * Both bounds are inclusive: for specificWinWinPolicyDay, 1998 and 2023 match while 1997 and
     * 2024 do not. An entry with the default range matches 1900 and 2100 but not 2101.
     */
    fun isInTheYear(year: Int): Boolean {
        return startYear <= year && year <= endYear
    }
}
