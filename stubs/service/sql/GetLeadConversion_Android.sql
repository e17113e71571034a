-- Leads (enquiries) of scheme SchemeId between FromDate and ToDate (M/d/yyyy) with their conversion and follow-ups
-- (LeadConversion). UserId "0": every user, else the enquiries that user took; Intensity: its text, "" = any.
-- Converted / NotConverted ("true"/"false"): the kinds to list; neither ticked lists both.
-- FollowupCount: follow-ups done; FollowupDoneBy/Date/Notes: the last one done ('' when none).
SELECT e.EnquiryId AS Id, c.ContactId AS custId, c.CustName, e.CreatedBy, c.CustCellular, c.CustEMail,
  CASE WHEN c.ActCustId <> 0 THEN 'Converted' ELSE 'Not Converted' END AS Conversion,
  (SELECT COUNT(*) FROM FollowUp f WHERE f.EnquiryId = e.EnquiryId AND f.IsDone) AS FollowupCount,
  COALESCE(l.FollowupDoneBy, '') AS FollowupDoneBy,
  COALESCE(FORMATDATETIME(l.FollowupDoneDate, 'dd/MM/yyyy'), '') AS FollowupDoneDate,
  COALESCE(l.FollowupNotes, '') AS FollowupNotes,
  i.Intensity
FROM Enquiry e JOIN Contact c ON c.ContactId = e.ContactId JOIN Intensity i ON i.IntensityId = e.IntensityId
  LEFT JOIN FollowUp l ON l.FollowupId = (SELECT f.FollowupId FROM FollowUp f WHERE f.EnquiryId = e.EnquiryId AND f.IsDone
    ORDER BY f.FollowupDoneDate DESC, f.FollowupId DESC FETCH FIRST 1 ROW ONLY)
WHERE e.SchemeId = :SchemeId
  AND e.EnquiryDate BETWEEN PARSEDATETIME(:FromDate, 'M/d/yyyy') AND PARSEDATETIME(:ToDate, 'M/d/yyyy')
  AND (:UserId = '0' OR e.CreatedBy = (SELECT u.UserName FROM Users u WHERE u.Userid = :UserId))
  AND (:Intensity = '' OR i.Intensity = :Intensity)
  AND ((:Converted = 'true' AND c.ActCustId <> 0) OR (:NotConverted = 'true' AND c.ActCustId = 0)
    OR (:Converted <> 'true' AND :NotConverted <> 'true'))
ORDER BY e.EnquiryDate, e.EnquiryId;
