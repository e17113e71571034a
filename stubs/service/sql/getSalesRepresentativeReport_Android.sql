-- Sales report tab (SalesRepresentativeReportFragment): one row per user of scheme SchemeId, counted between FromDate
-- and ToDate: walk-in enquiries and all enquiries (survey visitors) taken by the user, bookings the user made for
-- contacts who enquired (survey bookings), flats the user blocked, follow-ups the user did, follow-ups of the user's
-- enquiries planned in the period and still pending; conversion ratio = survey bookings / survey visitors.
-- answer: list
SELECT Userid, UserName, WalkIns, SurveyVisitors, SurveyBookings, NoOfFlatBlocked, FollowupDone,
  MarketingPendingFollowUps,
  CASE WHEN SurveyVisitors = 0 THEN 0 ELSE ROUND(CAST(SurveyBookings AS DOUBLE) / SurveyVisitors, 2) END AS ConversionRatio
FROM (SELECT u.Userid, u.UserName,
  (SELECT COUNT(*) FROM Enquiry e JOIN ModeOfEnquiry m ON m.ModeOfEnquiryId = e.ModeOfEnquiryId
    WHERE e.SchemeId = us.SchemeId AND e.CreatedBy = u.UserName AND m.IsWalkIn AND e.EnquiryDate BETWEEN d.F AND d.T)
    AS WalkIns,
  (SELECT COUNT(*) FROM Enquiry e
    WHERE e.SchemeId = us.SchemeId AND e.CreatedBy = u.UserName AND e.EnquiryDate BETWEEN d.F AND d.T) AS SurveyVisitors,
  (SELECT COUNT(*) FROM Booking b WHERE b.SchemeId = us.SchemeId AND b.BookingDoneBy = u.UserName
    AND b.BookingDate BETWEEN d.F AND d.T AND EXISTS (SELECT 1 FROM Contact c WHERE c.ActCustId = b.CustId))
    AS SurveyBookings,
  (SELECT COUNT(*) FROM Flat f WHERE f.SchemeId = us.SchemeId AND f.BlockFlat AND f.BlockedBy = u.UserName
    AND f.BlockedOn BETWEEN d.F AND d.T) AS NoOfFlatBlocked,
  (SELECT COUNT(*) FROM FollowUp fu JOIN Enquiry e ON e.EnquiryId = fu.EnquiryId
    WHERE e.SchemeId = us.SchemeId AND fu.IsDone AND fu.FollowupDoneBy = u.UserName
    AND fu.FollowupDoneDate BETWEEN d.F AND d.T) AS FollowupDone,
  (SELECT COUNT(*) FROM FollowUp fu JOIN Enquiry e ON e.EnquiryId = fu.EnquiryId
    WHERE e.SchemeId = us.SchemeId AND NOT fu.IsDone AND e.CreatedBy = u.UserName
    AND fu.FollowupDate BETWEEN d.F AND d.T) AS MarketingPendingFollowUps
  FROM UserScheme us JOIN Users u ON u.Userid = us.Userid
  CROSS JOIN (SELECT CAST(PARSEDATETIME(:FromDate, 'M/d/yyyy') AS DATE) AS F,
    CAST(PARSEDATETIME(:ToDate, 'M/d/yyyy') AS DATE) AS T) d
  WHERE us.SchemeId = :SchemeId) r
ORDER BY UserName;
